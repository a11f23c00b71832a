package api;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the reply to a download count report. Success logs response.a.d, failure logs a fixed
 * line, and neither retries.
 */
public final class DownloadCountCallback implements o9.d<DownloadCount> {
    public final APIManager apiManager;

    public DownloadCountCallback(api.APIManager apiManager) {
        this.apiManager = apiManager;
    }
    @Override
    public void a(o9.b_2<DownloadCount> call, o9.a0_2<DownloadCount> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        apiManager.getClass();
        Log.d("APIManager", "setDownloadCount result : " + response.a.d);
    }

    @Override
    public void b(o9.b_2<DownloadCount> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        apiManager.getClass();
        Log.d("APIManager", "setDownloadCount error");
    }
}
