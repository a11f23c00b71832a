package dialogs;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

/**
 * Composable lambdas of PurchaseConfirmAlert that capture nothing, held once.
 */
public final class PurchaseConfirmSingletons {
    /** Row content of the confirm button (ConfirmButtonContent). */
    public static final ComposableLambda confirmButton = ComposableLambdas.composableLambdaInstance(-1418204311, false, ConfirmButtonContent.INSTANCE);

    private PurchaseConfirmSingletons() {
    }
}
