package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveDauCountDate$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveDauCountDateContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveDauCountDateContinuation(String value, f8.d<? super SaveDauCountDateContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // Copies value into the new instance; only receiver differs from one run to the next.
        SaveDauCountDateContinuation saveDauCountDateContinuation = new SaveDauCountDateContinuation(this.value, (f8.d) completion);
        saveDauCountDateContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveDauCountDateContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveDauCountDateContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Must run before the write; the receiver set in create is the preferences target.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.LAST_APP_EXECUTE_DATE_KEY, this.value);
        return l_2.a;
    }
}
