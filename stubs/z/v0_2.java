package z;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Stand-in under the decompiled name z.v0_2: Compose's effects (EffectsKt). */
public final class v0_2 {
    /** LaunchedEffect(key) { block }: block is a real suspend lambda, started again when key changes. */
    @SuppressWarnings("unchecked")
    public static void d(Object key, Function2<?, ?, ?> block, i_2 composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
    }
}
