// Stand-in under the decompiled name runtime.ComposerKt: only the source-information marker read
// before a composition local is consumed.
package runtime;

public final class ComposerKt {
    public static final ComposerKt$Marker marker = new ComposerKt$Marker();

    private ComposerKt() {
    }
}
