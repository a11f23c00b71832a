package s2;

import android.content.Context;

import java.io.File;

/** Stand-in under the decompiled name s2.b_2: produces the store's file, files/datastore/NAME.preferences_pb. */
public final class b_2 implements kotlin.jvm.functions.Function0<File> {
    private final Context context;
    private final c_2 holder;

    public b_2(Context context, c_2 holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public File invoke() {
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, holder.a);
    }
}
