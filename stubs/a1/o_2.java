package a1;

import androidx.compose.ui.layout.LayoutKt;

/** Stand-in under the decompiled name a1.o_2: Compose UI's LayoutKt. */
public final class o_2 {
    /** materializerOf(modifier): the content that sets the materialized modifier on the new node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static g0.a_2 a(l0.f_2 modifier) {
        return new g0.a_2((kotlin.jvm.functions.Function3) LayoutKt.materializerOf(modifier.real));
    }
}
