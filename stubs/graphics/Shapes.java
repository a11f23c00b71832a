// Stand-in under the decompiled name graphics.Shapes: the real RectangleShape.
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    public static final Shape Rectangle = RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }
}
