package api;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        apiManager.getClass();
        Log.d("APIManager", "setDauCount result : " + response.a.d);
    }

    @Override
    public void b(o9.b_2<DauCount> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        apiManager.getClass();
        Log.d("APIManager", "setDauCount error");
    }
}
