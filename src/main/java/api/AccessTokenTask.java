package api;

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend task that reads the stored isAlreadyMature flag once ("0" when none is stored). The
 * Twitter login sends it with its token.
 */
public final class AccessTokenTask extends m8.j_2<Object> implements l8.p_2 {
    public AccessTokenTask(Continuation<?> completion) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return FlowKt.first(DayComicsApp.DataStoreHolder.getDataStore().isAlreadyMatureFlow(), (Continuation<? super String>) completion);
    }
}
