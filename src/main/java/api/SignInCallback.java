/*
 * Reports a sign-in call's outcome to a ResultListener as a boolean. Any HTTP response, error
 * codes included, is logged and reported as true. Only a transport failure in onFailure reports
 * false.
 */
package api;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignInCallback implements Callback<Object> {
    public final APIManager apiManager;
    public final ResultListener resultCallback;

    public SignInCallback(APIManager apiManager, ResultListener resultCallback) {

        this.apiManager = apiManager;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Log.d("APIManager", "response : " + response);
        this.resultCallback.onResult(true);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable is neither logged nor passed on; the listener sees only false.
        this.resultCallback.onResult(false);
    }
}
