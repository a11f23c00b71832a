package api;

import android.util.Log;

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
        m8.i_2.f(call, "call");
        m8.i_2.f(response, "response");
        apiManager.getClass();
        Log.d("APIManager", "setDownloadCount result : " + response.a.d);
    }

    @Override
    public void b(o9.b_2<DownloadCount> call, Throwable t) {
        m8.i_2.f(call, "call");
        m8.i_2.f(t, "t");

        apiManager.getClass();
        Log.d("APIManager", "setDownloadCount error");
    }
}
