package s2;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under the decompiled name s2.c_2: the state of a preferencesDataStore(name) delegate:
 * a the name, b produceMigrations, c the scope, d the lock, e the store once built.
 */
public final class c_2 {
    public final String a = "settings";
    public final Function1<Context, List<q2.d<t2.d>>> b;
    public final kotlinx.coroutines.CoroutineScope c;
    public final Object d = new Object();
    public volatile t2.b_2 e;

    public c_2(Function1<Context, List<q2.d<t2.d>>> produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.b = produceMigrations;
        this.c = scope;
    }
}
