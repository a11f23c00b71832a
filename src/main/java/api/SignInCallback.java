package api;

import android.util.Log;

import app.billing.BillingListener;
import m8.Intrinsics;
import o9.Call;
import o9.Callback;
import o9.Response;

/**
 * Any HTTP response reports true whatever its status code. Only onFailure reports false.
 */
public final class SignInCallback implements Callback<Object> {
    public final APIManager apiManager;
    public final ResultListener resultCallback;

    public SignInCallback(APIManager apiManager, BillingListener resultCallback) {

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
        this.resultCallback.onResult(false);
    }
}
