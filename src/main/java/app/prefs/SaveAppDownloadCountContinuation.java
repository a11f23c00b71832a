package app.prefs;

import b8.l_2;

import l8.p_2;

@h8.e_2(c = "com.almerix.toptoonglobal.global_toptoonplus_app.data.local.RepositoryImpl$saveAppDownloadCount$2", f = "RepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveAppDownloadCountContinuation extends h8.i_2 implements p_2 {
    public Object receiver;
    public final String value;

    public SaveAppDownloadCountContinuation(String value, f8.d<? super SaveAppDownloadCountContinuation> completion) {
        super(2, (f8.d) completion);
        this.value = value;
    }

    @Override
    public final f8.d<l_2> create(Object obj, f8.d<?> completion) {
        // The value is fixed at construction and carried into every instance create makes, so each
        // run writes the same string.
        SaveAppDownloadCountContinuation saveAppDownloadCountContinuation = new SaveAppDownloadCountContinuation(this.value, (f8.d) completion);
        saveAppDownloadCountContinuation.receiver = obj;
        return (f8.d<l_2>) (f8.d) saveAppDownloadCountContinuation;
    }

    @Override // l8.p_2
    public final Object invoke(Object obj, Object completion) {
        return ((SaveAppDownloadCountContinuation) (Object) create(obj, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs before the receiver is read; receiver must already hold the preferences.
        androidx.emoji2.text.j_2.E(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(AppPreferences.APP_DOWNLOAD_COUNT_KEY, this.value);
        return l_2.a;
    }
}
