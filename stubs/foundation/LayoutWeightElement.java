// Stand-in under the decompiled name foundation.LayoutWeightElement: the real
// androidx.compose.foundation.layout.LayoutWeightElement at weight 1 (RowScope.weight(1f, fill)).
package foundation;

import ui.Modifier;

public final class LayoutWeightElement extends Modifier {
    public LayoutWeightElement(boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, fill));
    }
}
