package api;

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend task that reads the stored isAlreadyMature flag once ("0" when none is stored). The
 * Twitter login sends it with its token.
 */
public final class AccessTokenTask extends Lambda<Object> implements Function2<Object, Object, Object> {
    public AccessTokenTask(Continuation<?> completion) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return FlowKt.first(DayComicsApp.DataStoreHolder.getDataStore().isAlreadyMatureFlow(), (Continuation<? super String>) completion);
    }
}
