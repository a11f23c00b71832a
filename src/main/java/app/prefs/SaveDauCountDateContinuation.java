/*
 * Coroutine body that stores a String under LAST_APP_EXECUTE_DATE_KEY in the MutablePreferences
 * passed in as receiver. Each invoke goes through create, which builds a new instance carrying the
 * same value and the new receiver. invokeSuspend then rethrows any failure in its argument and
 * sets the key.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveDauCountDate$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveDauCountDateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    // Final, so every instance made by create writes this same String.
    public final String value;

    public SaveDauCountDateContinuation(String value, Continuation<? super SaveDauCountDateContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveDauCountDateContinuation saveDauCountDateContinuation = new SaveDauCountDateContinuation(this.value, (Continuation) completion);
        saveDauCountDateContinuation.receiver = obj;
        return (Continuation) saveDauCountDateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveDauCountDateContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Overwrites any earlier entry for this key; the receiver must be a MutablePreferences or
        // the cast throws ClassCastException.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.LAST_APP_EXECUTE_DATE_KEY, this.value);
        return Unit.INSTANCE;
    }
}
