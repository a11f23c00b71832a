package api;

/**
 * Receives the login URL the Twitter sign-in ends with. It is the TokenCallback that
 * ForwardingTokenCallback and LoginCallback call: an implementation overrides onToken or
 * onUserInfo, and the other hands on to it.
 */
public interface UserInfoListener extends TokenCallback {
    default void onUserInfo(String url) {
        onToken(url);
    }

    @Override
    default void onToken(String url) {
        onUserInfo(url);
    }
}
