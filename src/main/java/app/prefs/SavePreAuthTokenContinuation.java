package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$savePreAuthToken$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SavePreAuthTokenContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SavePreAuthTokenContinuation(String value, f8.d<? super SavePreAuthTokenContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // The token captured at construction is reused by every instance this creates; receiver is
        // set per run.
        SavePreAuthTokenContinuation savePreAuthTokenContinuation = new SavePreAuthTokenContinuation(this.value, (f8.d) completion);
        savePreAuthTokenContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) savePreAuthTokenContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SavePreAuthTokenContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Precedes the write; receiver must already be the preferences object set in create.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.PRE_AUTH_TOKEN_KEY, this.value);
        return l_2.a;
    }
}
