// Stand-in under the decompiled name runtime.ComposerKt$Marker: the type of ComposerKt.marker.
package runtime;

public final class ComposerKt$Marker {
    ComposerKt$Marker() {
    }
}
