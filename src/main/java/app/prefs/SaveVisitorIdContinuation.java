package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveVisitorId$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveVisitorIdContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveVisitorIdContinuation(String value, f8.d<? super SaveVisitorIdContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // The id is taken from this instance, so every run writes the value given at construction.
        SaveVisitorIdContinuation saveVisitorIdContinuation = new SaveVisitorIdContinuation(this.value, (f8.d) completion);
        saveVisitorIdContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveVisitorIdContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveVisitorIdContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs first; the receiver cast assumes create got the preferences object.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.VISITOR_ID_KEY, this.value);
        return l_2.a;
    }
}
