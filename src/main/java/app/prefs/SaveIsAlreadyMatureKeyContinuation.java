/*
 * Coroutine body that sets IS_ALREADY_MATURE_KEY to the given String in the MutablePreferences it
 * receives. create pairs that value with the new receiver in a fresh instance. invoke chains
 * create and invokeSuspend, and invokeSuspend throws first if its argument holds a failure.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveIsAlreadyMatureKey$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveIsAlreadyMatureKeyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    // Kept as a String, not a boolean: passing "true" stores the text "true", so readers must
    // compare or parse it themselves.
    public final String value;

    public SaveIsAlreadyMatureKeyContinuation(String value, Continuation<? super SaveIsAlreadyMatureKeyContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveIsAlreadyMatureKeyContinuation saveIsAlreadyMatureKeyContinuation = new SaveIsAlreadyMatureKeyContinuation(this.value, (Continuation) completion);
        saveIsAlreadyMatureKeyContinuation.receiver = obj;
        return (Continuation) saveIsAlreadyMatureKeyContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveIsAlreadyMatureKeyContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in, so nothing is written after an error.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.IS_ALREADY_MATURE_KEY, this.value);
        return Unit.INSTANCE;
    }
}
