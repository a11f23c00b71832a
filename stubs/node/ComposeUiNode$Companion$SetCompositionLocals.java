// Stand-in under the decompiled name node.ComposeUiNode$Companion$SetCompositionLocals: the real
// ComposeUiNode.Companion.getSetResolvedCompositionLocals().
package node;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode$Companion$SetCompositionLocals implements Function2<Object, Object, Unit> {
    private final Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit> real = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    ComposeUiNode$Companion$SetCompositionLocals() {
    }

    @Override
    public Unit invoke(Object node, Object locals) {
        return real.invoke((androidx.compose.ui.node.ComposeUiNode) node, (CompositionLocalMap) locals);
    }
}
