package s2;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in under the decompiled name s2.a_2: the default produceMigrations of a preferences store (no migrations). */
public final class a_2 implements Function1<Context, List<q2.d<t2.d>>> {
    public static final a_2 a = new a_2();

    @Override
    public List<q2.d<t2.d>> invoke(Context context) {
        return Collections.emptyList();
    }
}
