package api;

import android.util.Log;

/**
 * Handles the reply to a daily active count report. Both outcomes only log, and nothing is retried
 * or passed on.
 */
public final class DauCountCallback implements o9.d<DauCount> {
    public final APIManager apiManager;

    public DauCountCallback(APIManager apiManager) {
        this.apiManager = apiManager;
    }
    @Override
    public void a(o9.b_2<DauCount> call, o9.a0_2<DauCount> response) {
        m8.i_2.f(call, "call");
        m8.i_2.f(response, "response");
        apiManager.getClass();
        Log.d("APIManager", "setDauCount result : " + response.a.d);
    }

    @Override
    public void b(o9.b_2<DauCount> call, Throwable t) {
        m8.i_2.f(call, "call");
        m8.i_2.f(t, "t");
        apiManager.getClass();
        Log.d("APIManager", "setDauCount error");
    }
}
