// Stand-in under the decompiled name node.LayoutNode$Constructor: the real
// ComposeUiNode.Companion.getConstructor() (it makes a LayoutNode).
package node;

import kotlin.jvm.functions.Function0;

public final class LayoutNode$Constructor implements Function0<Object> {
    private final Function0<androidx.compose.ui.node.ComposeUiNode> real = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    LayoutNode$Constructor() {
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
