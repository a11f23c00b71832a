/*
 * Keeps one shared data store for the whole process and builds it lazily on first request. The
 * static block fills the single-entry properties array. It then creates the s2.c_2 holder from the
 * migration producer s2.a_2.a and a coroutine scope made of dispatcher m0_2.b plus a new s1_2 job.
 * getDataStore returns holder.e, building it at most once under holder.d from the application
 * context, so every caller gets the same instance.
 */
package app.prefs;

import android.content.Context;

import androidx.activity.o_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m8.q_2;
import m8.x_2;

import kotlinx.coroutines.CoroutineScope;
import v8.m0_2;
import v8.s1_2;

public final class DataStoreHolder {
    public static final s2.c_2 dataStore;
    public static final s8.f_2<Object>[] properties;

    static {
        s8.f_2[] delegatedProperties = new s8.f_2[1];
        q_2 property = new q_2();
        x_2.a.getClass();
        delegatedProperties[0] = property;
        properties = delegatedProperties;
        kotlinx.coroutines.scheduling.b_2 dispatcher = m0_2.b;
        s1_2 job = new s1_2(null);
        dispatcher.getClass();
        kotlinx.coroutines.internal.d scope = o_2.g(f8.f_2.a_2.a(dispatcher, job));
        s2.a_2 produceMigrations = s2.a_2.a;
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        dataStore = new s2.c_2(produceMigrations, scope);
    }

    public static final t2.b_2 getDataStore(Context context) {
        // A null context throws here, reported under the extension-receiver name "<this>", before
        // anything else is read.
        Intrinsics.checkNotNullParameter(context, "<this>");
        s2.c_2 holder = dataStore;
        s8.f_2<Object> property = properties[0];
        holder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        t2.b_2 delegate = holder.e;
        // Double-checked lazy creation of the shared store
        if (delegate == null) {
            // Re-reading holder.e under the lock stops two racing threads from both building a
            // store; the second thread returns the instance the first one built.
            synchronized (holder.d) {
                delegate = holder.e;
                if (delegate == null) {
                    // The application context is used so the shared store never keeps a
                    // short-lived context such as an Activity alive.
                    Context applicationContext = context.getApplicationContext();
                    Function1<Context, List<q2.d<t2.d>>> produceMigrations = holder.b;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List<q2.d<t2.d>> migrations = produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = holder.c;
                    s2.b_2 produceFile = new s2.b_2(applicationContext, holder);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    t2.c_2 storage = new t2.c_2(produceFile);
                    b5.x_2 corruptionHandler = new b5.x_2();
                    // The migration list becomes the only init task handed to q2.q_2, together
                    // with the storage, the corruption handler and the shared scope.
                    List initTasks = CollectionsKt.listOf(new q2.e_2(migrations, null));
                    q2.q_2 dataStore2 = new q2.q_2(storage, initTasks, corruptionHandler, scope);
                    holder.e = new t2.b_2(dataStore2);
                    delegate = holder.e;
                    Intrinsics.checkNotNull(delegate);
                }
            }
        }
        return delegate;
    }
}
