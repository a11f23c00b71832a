package dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 9: the purchase alert shows its message; Confirm calls the callback once and hides it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseConfirmAlertTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void confirmCallsCallbackOnceAndHides() {
        AtomicInteger calls = new AtomicInteger();
        Function0<Unit> callback = () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        };
        UpdateDialogTest.show(composer -> PurchaseConfirmAlert.showPurchaseAlert("Purchase complete.", callback, composer, 0));

        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Purchase complete.", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Confirm", false, false, false));
        compose.waitForIdle();

        assertEquals(1, calls.get());
        FindersKt.onNodeWithText(compose, "Purchase complete.", false, false, false).assertDoesNotExist();
        FindersKt.onNodeWithText(compose, "Confirm", false, false, false).assertDoesNotExist();
    }
}
