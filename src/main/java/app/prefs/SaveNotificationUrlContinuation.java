/*
 * Coroutine body that writes a String under NOTIFICATION_URL_KEY, the same key
 * DeleteNotificationUrlContinuation removes. create builds a new instance holding the same value
 * and the new receiver. invoke runs it through invokeSuspend, which rethrows any failure before
 * setting the key.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveNotificationUrl$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveNotificationUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The MutablePreferences given to create, which invokeSuspend casts and writes into.
    public Object receiver;
    public final String value;

    public SaveNotificationUrlContinuation(String value, Continuation<? super SaveNotificationUrlContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveNotificationUrlContinuation saveNotificationUrlContinuation = new SaveNotificationUrlContinuation(this.value, (Continuation) completion);
        saveNotificationUrlContinuation.receiver = obj;
        return (Continuation) saveNotificationUrlContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveNotificationUrlContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A later run with another value replaces this one; removal is done by the separate delete
        // body.
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.NOTIFICATION_URL_KEY, this.value);
        return Unit.INSTANCE;
    }
}
