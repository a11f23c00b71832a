/*
 * Coroutine body that writes a fixed String under APP_DOWNLOAD_COUNT_KEY in the preferences object
 * it runs on. The value comes from the constructor, and create passes it, with the new receiver,
 * to a fresh instance. invoke chains create and invokeSuspend, which rethrows a failed result
 * before the write.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveAppDownloadCount$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveAppDownloadCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    // Stored as given, with no parsing: a value of "12" is written as the String "12", and the
    // same value is reused on every run.
    public final String value;

    public SaveAppDownloadCountContinuation(String value, Continuation<? super SaveAppDownloadCountContinuation> completion) {
        super(2, (Continuation) completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        SaveAppDownloadCountContinuation saveAppDownloadCountContinuation = new SaveAppDownloadCountContinuation(this.value, (Continuation) completion);
        saveAppDownloadCountContinuation.receiver = obj;
        return (Continuation) saveAppDownloadCountContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SaveAppDownloadCountContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.APP_DOWNLOAD_COUNT_KEY, this.value);
        return Unit.INSTANCE;
    }
}
