package t2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Stand-in under the decompiled name t2.b_2: PreferenceDataStore, the store the app reads and edits. */
public final class b_2 implements DataStore<Preferences> {
    private final DataStore<Preferences> delegate;

    public b_2(DataStore<Preferences> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Flow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> completion) {
        // Passes transform straight on, while the library's PreferenceDataStore also freezes the
        // Preferences it returns.
        return delegate.updateData(transform, completion);
    }
}
