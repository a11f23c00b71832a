// Stand-in under the decompiled name androidx.compose.ui.platform.y1_2: the real
// InspectableValueKt.getNoInspectorInfo().
package androidx.compose.ui.platform;

public final class y1_2 {
    public static final y1_2$a a_5 = new y1_2$a(InspectableValueKt.getNoInspectorInfo());

    private y1_2() {
    }
}
