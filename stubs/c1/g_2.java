package c1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in under the decompiled name c1.g_2: ComposeUiNode; f is its companion, a_2 the companion's members. */
public final class g_2 {
    public static final ComposeUiNode.Companion f = ComposeUiNode.Companion;

    public static final class a_2 {
        /** Constructor: makes a layout node. */
        public static final Function0<ComposeUiNode> b_4 = ComposeUiNode.Companion.getConstructor();
        /** SetResolvedCompositionLocals. */
        public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> d =
                ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        /** SetMeasurePolicy. */
        public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> e =
                ComposeUiNode.Companion.getSetMeasurePolicy();
    }
}
