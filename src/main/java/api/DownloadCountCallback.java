/*
 * Callback for the setDownloadCount request. It holds an APIManager reference and touches it only
 * to check that it is not null.
 */
package api;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a download count report. Success logs response.code(), failure logs a fixed
 * line, and neither retries.
 */
public final class DownloadCountCallback implements Callback<DownloadCount> {
    public final APIManager apiManager;

    public DownloadCountCallback(api.APIManager apiManager) {
        this.apiManager = apiManager;
    }
    @Override
    public void onResponse(Call<DownloadCount> call, Response<DownloadCount> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The result of getClass() is unused; the call throws NullPointerException when apiManager
        // is null.
        apiManager.getClass();
        // A 2xx reply and a 5xx reply both land here; a server error, for instance, logs
        // setDownloadCount result : 500.
        Log.d("APIManager", "setDownloadCount result : " + response.code());
    }

    @Override
    public void onFailure(Call<DownloadCount> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        apiManager.getClass();
        // Logged at debug level rather than error, and without the Throwable's message.
        Log.d("APIManager", "setDownloadCount error");
    }
}
