package api;

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend task that reads the stored pre-auth token once ("" when none is stored). The Twitter
 * login sends it as its token.
 */
public final class RequestTokenTask extends m8.j_2<Object> implements l8.p_2 {
    public RequestTokenTask(Continuation<?> completion) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return FlowKt.first(DayComicsApp.DataStoreHolder.getDataStore().getPreAuthTokenFlow(), (Continuation<? super String>) completion);
    }
}
