/*
 * Logs the result of a setDauCount call under the APIManager tag and does nothing else.
 */
package api;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DauCountCallback implements Callback<DauCount> {
    public final APIManager apiManager;

    public DauCountCallback(APIManager apiManager) {
        this.apiManager = apiManager;
    }
    @Override
    public void onResponse(Call<DauCount> call, Response<DauCount> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // getClass() only forces a NullPointerException when apiManager is null; its result is
        // discarded.
        apiManager.getClass();
        // Any HTTP status reaches this line, e.g. a 404 logs setDauCount result : 404.
        Log.d("APIManager", "setDauCount result : " + response.code());
    }

    @Override
    public void onFailure(Call<DauCount> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        apiManager.getClass();
        // The failure is logged at debug level, and the Throwable is neither logged nor rethrown.
        Log.d("APIManager", "setDauCount error");
    }
}
