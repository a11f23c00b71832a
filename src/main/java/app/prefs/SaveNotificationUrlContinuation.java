package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveNotificationUrl$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveNotificationUrlContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveNotificationUrlContinuation(String value, f8.d<? super SaveNotificationUrlContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // Value is copied into each new instance so each run writes the string given at
        // construction.
        SaveNotificationUrlContinuation saveNotificationUrlContinuation = new SaveNotificationUrlContinuation(this.value, (f8.d) completion);
        saveNotificationUrlContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveNotificationUrlContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveNotificationUrlContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs first, then the URL is written under notificationUrlKey in the receiver.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.NOTIFICATION_URL_KEY, this.value);
        return l_2.a;
    }
}
