package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveFcmToken$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveFcmTokenContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveFcmTokenContinuation(String value, f8.d<? super SaveFcmTokenContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // The token is captured once at construction, so every instance made here writes that same
        // value.
        SaveFcmTokenContinuation saveFcmTokenContinuation = new SaveFcmTokenContinuation(this.value, (f8.d) completion);
        saveFcmTokenContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveFcmTokenContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveFcmTokenContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs before the receiver is cast and written; receiver is set only in create.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.PUSH_TOKEN_KEY, this.value);
        return l_2.a;
    }
}
