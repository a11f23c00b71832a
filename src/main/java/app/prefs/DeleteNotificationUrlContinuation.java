package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$deleteNotifiationUrl$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class DeleteNotificationUrlContinuation extends h8.i_2 implements p_2 {
    public Object receiver;

    public DeleteNotificationUrlContinuation(f8.d<? super DeleteNotificationUrlContinuation> completion) {
        super(2, (f8.d) completion);
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        DeleteNotificationUrlContinuation deleteNotificationUrlContinuation = new DeleteNotificationUrlContinuation((f8.d) completion);
        // invokeSuspend reads receiver, so it must be set on each fresh instance before that runs.
        deleteNotificationUrlContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) deleteNotificationUrlContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        // Each invoke builds a new instance, so receiver is never shared between calls.
        return ((DeleteNotificationUrlContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.emoji2.text.j_2.E(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        preferences.getClass();
        androidx.datastore.preferences.core.Preferences.Key<String> key = AppPreferences.NOTIFICATION_URL_KEY;
        m8.i_2.f(key, "key");
        // remove checks that the preferences are still open for edits before it removes the key.
        preferences.remove(key);
        return l_2.a;
    }
}
