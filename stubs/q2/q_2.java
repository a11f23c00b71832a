/*
 * Delegates to a real preferences store over storage's file; unlike the real store, it ignores
 * initTasks and corruptionHandler.
 */
package q2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Stand-in under the decompiled name q2.q_2: the single-process store; it hands on to the real preferences DataStore. */
public final class q_2 implements DataStore<Preferences> {
    private final DataStore<Preferences> store;

    public q_2(t2.c_2 storage, List<e_2> initTasks, b5.x_2 corruptionHandler, kotlinx.coroutines.CoroutineScope scope) {
        this.store = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope, storage.produceFile);
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> completion) {
        return store.updateData(transform, completion);
    }
}
