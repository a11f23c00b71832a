// Stand-in under the decompiled name node.ComposeUiNode$Companion$SetMeasurePolicy: the real
// ComposeUiNode.Companion.getSetMeasurePolicy().
package node;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode$Companion$SetMeasurePolicy implements Function2<Object, Object, Unit> {
    private final Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> real = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();

    ComposeUiNode$Companion$SetMeasurePolicy() {
    }

    @Override
    public Unit invoke(Object node, Object policy) {
        return real.invoke((androidx.compose.ui.node.ComposeUiNode) node, (MeasurePolicy) policy);
    }
}
