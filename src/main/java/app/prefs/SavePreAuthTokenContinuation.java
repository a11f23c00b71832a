/*
 * Coroutine body that sets PRE_AUTH_TOKEN_KEY to a String fixed at construction in the
 * MutablePreferences it runs against. Each invoke calls create for a fresh instance with that
 * value and the new receiver, then calls invokeSuspend, which rethrows a failed result before
 * writing.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$savePreAuthToken$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SavePreAuthTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String value;

    public SavePreAuthTokenContinuation(String value, Continuation<? super SavePreAuthTokenContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SavePreAuthTokenContinuation savePreAuthTokenContinuation = new SavePreAuthTokenContinuation(this.value, (Continuation) completion);
        savePreAuthTokenContinuation.receiver = obj;
        return (Continuation) savePreAuthTokenContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Running on the fresh instance leaves this one untouched, so the same lambda can be
        // invoked again with another receiver.
        return ((SavePreAuthTokenContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The cast below throws ClassCastException if the receiver is not a MutablePreferences.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.PRE_AUTH_TOKEN_KEY, this.value);
        return Unit.INSTANCE;
    }
}
