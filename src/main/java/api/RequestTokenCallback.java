/*
 * Handles a token reply. On success, the pieces after "=" in the first two elements X0 gives for
 * "&" become accessToken and accessTokenSecret. Both are written on the shared
 * TwitterConfig.DEFAULT builder, so any code holding DEFAULT sees them. The StringCallback then
 * gets the first element. Error codes and transport failures are only logged, and the callback is
 * not called.
 */
package api;

import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import u8.StringsKt;

public final class RequestTokenCallback implements Callback<String> {
    public final APIManager apiManager;
    public final StringCallback callback;

    public RequestTokenCallback(APIManager apiManager, StringCallback callback) {

        this.apiManager = apiManager;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            String stringBody = (String) response.body();
            String str = null;
            // A null body leaves parts null, which skips both assignments and passes null to
            // onValue.
            List parts = stringBody != null ? StringsKt.X0(stringBody, new String[]{"&"}) : null;
            TwitterConfig.Builder builder = TwitterConfig.DEFAULT;
            // Indexes 0 and 1 need at least two elements, and each element must yield a second
            // piece for "="; otherwise List.get throws.
            if (parts != null && (str = (String) parts.get(0)) != null) {
                List tokenParts = StringsKt.X0(str, new String[]{"="});
                if (tokenParts != null) {
                    str = (String) tokenParts.get(1);
                    Intrinsics.checkNotNullParameter(str, "accessToken");
                    builder.accessToken = str;
                }
            }
            if (parts != null) {
                str = (String) parts.get(1);
                if (str != null) {
                    List secretParts = StringsKt.X0(str, new String[]{"="});
                    if (secretParts != null) {
                        str = (String) secretParts.get(1);
                        Intrinsics.checkNotNullParameter(str, "accessTokenSecret");
                        builder.accessTokenSecret = str;
                    }
                }
            }
            // onValue gets the unsplit first element with its "=" still in it, not the token value
            // stored above.
            str = parts != null ? (String) parts.get(0) : null;
            this.callback.onValue(str);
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
