/*
 * Coroutine body that stores its String value under DEVICE_ID_KEY in the MutablePreferences it is
 * invoked on. create passes the value into a new instance along with the new receiver. invoke runs
 * that instance, and invokeSuspend rethrows any failure before the write.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveUUID$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveUuidContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    // Written as is under DEVICE_ID_KEY; this body does no formatting or checking of it.
    public final String value;

    public SaveUuidContinuation(String value, Continuation<? super SaveUuidContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveUuidContinuation saveUuidContinuation = new SaveUuidContinuation(this.value, (Continuation) completion);
        saveUuidContinuation.receiver = obj;
        return (Continuation) saveUuidContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveUuidContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the incoming result is rethrown here, so the key is left as it was.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.DEVICE_ID_KEY, this.value);
        return Unit.INSTANCE;
    }
}
