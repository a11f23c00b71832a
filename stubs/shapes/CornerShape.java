// Stand-in under the decompiled name shapes.CornerShape: holds a real corner-based shape.
package shapes;

import androidx.compose.ui.graphics.Shape;

public final class CornerShape {
    public final Shape real;

    public CornerShape(Shape real) {
        this.real = real;
    }
}
