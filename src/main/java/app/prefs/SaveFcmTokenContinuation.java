/*
 * Coroutine body that puts its String value under PUSH_TOKEN_KEY in the MutablePreferences it is
 * run with. invoke makes a new instance through create, passing on value and taking the new
 * receiver. It then runs invokeSuspend, which first rethrows a failed result.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveFcmToken$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveFcmTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the object passed to create; it is null on an instance built directly by the
    // constructor, so invokeSuspend needs create to have run first.
    public Object receiver;
    public final String value;

    public SaveFcmTokenContinuation(String value, Continuation<? super SaveFcmTokenContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveFcmTokenContinuation saveFcmTokenContinuation = new SaveFcmTokenContinuation(this.value, (Continuation) completion);
        saveFcmTokenContinuation.receiver = obj;
        return (Continuation) saveFcmTokenContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveFcmTokenContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Replaces any previous token stored under this key.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.PUSH_TOKEN_KEY, this.value);
        return Unit.INSTANCE;
    }
}
