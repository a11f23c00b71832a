/*
 * Wraps another UserInfoListener and hands each onToken URL straight to it, after Intrinsics
 * rejects a null URL.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingTokenCallback implements UserInfoListener {
    public final UserInfoListener listener;

    public ForwardingTokenCallback(UserInfoListener listener) {

        this.listener = listener;
    }

    @Override
    public void onToken(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.listener.onToken(url);
    }
}
