package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveUUID$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveUuidContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveUuidContinuation(String value, f8.d<? super SaveUuidContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // Carries the id over unchanged; only receiver is filled in for the new run.
        SaveUuidContinuation saveUuidContinuation = new SaveUuidContinuation(this.value, (f8.d) completion);
        saveUuidContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveUuidContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveUuidContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs before the id is written into the receiver preferences.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.DEVICE_ID_KEY, this.value);
        return l_2.a;
    }
}
