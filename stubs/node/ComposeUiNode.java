// Stand-in under the decompiled name node.ComposeUiNode: the node factory and setters of the real
// androidx.compose.ui.node.ComposeUiNode.Companion.
package node;

public final class ComposeUiNode {
    public static final Companion companion = new Companion();

    private ComposeUiNode() {
    }

    public static final class Companion {
        public static final LayoutNode$Constructor Constructor = new LayoutNode$Constructor();
        public static final ComposeUiNode$Companion$SetMeasurePolicy SetMeasurePolicy = new ComposeUiNode$Companion$SetMeasurePolicy();
        public static final ComposeUiNode$Companion$SetCompositionLocals SetCompositionLocals = new ComposeUiNode$Companion$SetCompositionLocals();

        private Companion() {
        }
    }
}
