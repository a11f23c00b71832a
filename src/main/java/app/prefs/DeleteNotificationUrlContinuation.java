/*
 * Coroutine body that removes the notification URL entry from the preferences object it is started
 * on. create stores the incoming object as the receiver of a fresh instance, and invoke runs
 * create and then invokeSuspend with Unit. invokeSuspend rethrows any failure carried in its
 * argument before removing NOTIFICATION_URL_KEY.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$deleteNotifiationUrl$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class DeleteNotificationUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The MutablePreferences being edited; only create sets it, so invokeSuspend must run on an
    // instance returned by create.
    public Object receiver;

    public DeleteNotificationUrlContinuation(Continuation<? super DeleteNotificationUrlContinuation> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        DeleteNotificationUrlContinuation deleteNotificationUrlContinuation = new DeleteNotificationUrlContinuation((Continuation) completion);
        deleteNotificationUrlContinuation.receiver = obj;
        return (Continuation) deleteNotificationUrlContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A new instance per call keeps the receiver of one run from leaking into another.
        return ((DeleteNotificationUrlContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // Null check on the receiver; a receiver that is not a MutablePreferences has already
        // failed in the cast above with ClassCastException.
        preferences.getClass();
        androidx.datastore.preferences.core.Preferences.Key<String> key = AppPreferences.NOTIFICATION_URL_KEY;
        Intrinsics.checkNotNullParameter(key, "key");
        // remove checks that the preferences are still open for edits before it removes the key.
        preferences.remove(key);
        return Unit.INSTANCE;
    }
}
