// Stand-in under the decompiled name androidx.compose.ui.platform.y1_2$a: holds the real
// inspector-info function.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class y1_2$a {
    public final Function1<InspectorInfo, Unit> real;

    y1_2$a(Function1<InspectorInfo, Unit> real) {
        this.real = real;
    }
}
