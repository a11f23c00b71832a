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
        return ((DeleteNotificationUrlContinuation) (Object) create((t2.a_2) obj, (f8.d) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.emoji2.text.j_2.E(obj);
        t2.a_2 preferences = (t2.a_2) this.receiver;
        preferences.getClass();
        t2.d.a_2<String> key = AppPreferences.notificationUrlKey;
        m8.i_2.f(key, "key");
        // This call on the preferences comes before the removal and should stay ahead of it.
        preferences.c();
        preferences.a_5.remove(key);
        return l_2.a;
    }
}
