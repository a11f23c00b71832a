package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveIsAlreadyMatureKey$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveIsAlreadyMatureKeyContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveIsAlreadyMatureKeyContinuation(String value, f8.d<? super SaveIsAlreadyMatureKeyContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // The stored string travels unchanged into each new instance; receiver is assigned afresh
        // for every run.
        SaveIsAlreadyMatureKeyContinuation saveIsAlreadyMatureKeyContinuation = new SaveIsAlreadyMatureKeyContinuation(this.value, (f8.d) completion);
        saveIsAlreadyMatureKeyContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveIsAlreadyMatureKeyContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveIsAlreadyMatureKeyContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Comes before the write; the receiver cast assumes create was handed the preferences
        // type.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.IS_ALREADY_MATURE_KEY, this.value);
        return l_2.a;
    }
}
