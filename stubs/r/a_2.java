package r;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in under the decompiled name r.a_2: Compose foundation's Arrangement; a is Start. */
public final class a_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
