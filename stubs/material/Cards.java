// Stand-in under the decompiled name material.Cards: hands on to the real
// androidx.compose.material.Card (no border; elevation in dp).
package material;

import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import runtime.Composer;

import shapes.CornerShape;

import ui.Modifier;

public final class Cards {
    private Cards() {
    }

    @SuppressWarnings("unchecked")
    public static void card(Modifier modifier, CornerShape shape, long backgroundColor, long contentColor, float elevation, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ComposablesKt.bridgeCard(modifier.real, shape.real, backgroundColor, contentColor, elevation, (Function2) content.real, composer.real, 0);
    }
}
