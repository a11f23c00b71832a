/*
 * Handles the access-token reply and starts the server login from it. On success it takes the
 * pieces after "=" in elements 2 and 3 of what X0 gives for "&", using them as id and screen name.
 * It wraps them in a TwitterSignIn inside a TwitterCredential, together with the token and
 * maturity from the two holders. It posts that through RetrofitClientService, and a LoginCallback
 * turns the reply into a URL for the given listener by way of a ForwardingTokenCallback. Error
 * codes and transport failures are only logged.
 */
package api;

import android.util.Log;

import java.util.List;

import app.network.RetrofitClientService;
import app.popup.PopupUserInfoListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import u8.StringsKt;

public final class TwitterLoginCallback implements Callback<String> {
    /**
     * The Ref.ObjectRef holders are read only when a reply arrives, so a value put into element
     * after construction still reaches the request.
     */
    public final Ref.ObjectRef<String> accessTokenResponse;
    public final APIManager apiManager;
    public final UserInfoListener loginCallback;
    public final Ref.ObjectRef<String> requestTokenResponse;

    /**
     * vh supplies the token and vh2 the maturity flag. The PopupUserInfoListener is kept only as a
     * UserInfoListener.
     */
    public TwitterLoginCallback(Ref.ObjectRef<String> vh, Ref.ObjectRef<String> vh2,
                                APIManager apiManager, PopupUserInfoListener loginCallback) {
        this.requestTokenResponse = vh;
        this.accessTokenResponse = vh2;
        this.apiManager = apiManager;
        this.loginCallback = loginCallback;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            String stringBody = (String) response.body();
            List parts = stringBody != null ? StringsKt.X0(stringBody, new String[]{"&"}) : null;
            String tempId = "";
            String id = tempId;
            // parts needs at least four elements, and elements 2 and 3 must each yield a second
            // piece for "="; otherwise List.get throws. A null body leaves id and screenName as
            // empty strings.
            if (parts != null) {
                String str = (String) parts.get(2);
                if (str != null) {
                    List idParts = StringsKt.X0(str, new String[]{"="});
                    if (idParts != null) {
                        id = (String) idParts.get(1);
                    }
                }
            }
            tempId = "";
            String screenName = tempId;
            if (parts != null) {
                tempId = (String) parts.get(3);
                if (tempId != null) {
                    List nameParts = StringsKt.X0(tempId, new String[]{"="});
                    if (nameParts != null) {
                        screenName = (String) nameParts.get(1);
                    }
                }
            }
            APIManager this_ = this.apiManager;
            ForwardingTokenCallback forwardingTokenCallback = new ForwardingTokenCallback(this.loginCallback);
            // The token and maturity come from field element of the two holders and default to ""
            // and "0".
            String tempToken = this.requestTokenResponse.element;
            if (tempToken == null) {
                tempToken = "";
            }
            String tempIsAlreadyMature = this.accessTokenResponse.element;
            if (tempIsAlreadyMature == null) {
                tempIsAlreadyMature = "0";
            }
            // screenName goes in as the email argument and id as the uid argument. 25 is 0x10|8|1,
            // so displayName, providerId and callbackUrl take their defaults, and email and uid
            // keep the values passed here.
            TwitterSignIn twitterSignIn = new TwitterSignIn(screenName, id, 25);
            TwitterCredential twitterCredential = new TwitterCredential(twitterSignIn, tempIsAlreadyMature, tempToken);


            String str = "";
            if (tempToken != null) {
                str = tempToken;
            }
            String str2 = "0";
            if (tempIsAlreadyMature != null) {
                str2 = tempIsAlreadyMature;
            }

            // The same token and maturity go both to the RetrofitClientService constructor and
            // into the request body.
            new RetrofitClientService(str, str2).getService().sendIosSnsToken(twitterCredential).enqueue(

                    new LoginCallback(this_, forwardingTokenCallback));
            return;
        }
        Log.d("APIManager", "stringBody : " + response.code());
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("APIManager", "getRequestToken faild : " + t.getMessage());
    }
}
