// Stand-in under the decompiled name material.ColorsKt: the real LocalColors (read through
// runtime.Composer.consume, it answers a material.Colors) and contentColorFor.
package material;

import java.util.function.Function;

import runtime.Composer;

public final class ColorsKt {
    public static final Function<androidx.compose.runtime.Composer, Object> LocalColors =
            composer -> new Colors(composer.consume(androidx.compose.material.ColorsKt.getLocalColors()));

    private ColorsKt() {
    }

    public static long contentColorFor(long backgroundColor, Composer composer) {
        return ComposablesKt.bridgeContentColorFor(backgroundColor, composer.real, 0);
    }
}
