/*
 * Coroutine body that writes its String value under VISITOR_ID_KEY in the MutablePreferences it
 * receives. invoke builds a fresh instance with create, carrying over value and taking the new
 * receiver. It then calls invokeSuspend, which rethrows a failed result before setting the key.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveVisitorId$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveVisitorIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    // Final and handed on by create, so each run writes the same String.
    public final String value;

    public SaveVisitorIdContinuation(String value, Continuation<? super SaveVisitorIdContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveVisitorIdContinuation saveVisitorIdContinuation = new SaveVisitorIdContinuation(this.value, (Continuation) completion);
        saveVisitorIdContinuation.receiver = obj;
        return (Continuation) saveVisitorIdContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveVisitorIdContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any existing entry under this key is replaced once this check passes.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.VISITOR_ID_KEY, this.value);
        return Unit.INSTANCE;
    }
}
