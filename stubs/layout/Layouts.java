// Stand-in under the decompiled name layout.Layouts: hands on to the real
// androidx.compose.ui.layout.LayoutKt.materializerOf, which sets the materialized modifier and the
// composite key hash on the node being emitted.
package layout;

import androidx.compose.ui.layout.LayoutKt;

import lambda.ComposableLambda;

import ui.Modifier;

public final class Layouts {
    private Layouts() {
    }

    public static ComposableLambda materializerOf(Modifier modifier) {
        return new ComposableLambda(LayoutKt.materializerOf(modifier.real));
    }
}
