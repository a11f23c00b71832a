/*
 * The purchase-complete alert is tested twice, once on its own and once inside the running app.
 * Alone, it is hosted through UpdateDialogTest.show with a fixed message and a counting callback;
 * Confirm must call the callback exactly once and remove both the text and the button. Inside the
 * launched main activity, two purchase links go through the app's URL handler with faked billing
 * answers. The first finishes by a consume response, the second by an acknowledge response, and
 * the alert must appear and close each time.
 */
package dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;

import app.billing.BillingClientLifecycle;

import com.almerix.toptoonglobal.global_toptoonplus_app.DayComicsApp;
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivity;
import com.almerix.toptoonglobal.global_toptoonplus_app.MainActivityTest;
import com.almerix.toptoonglobal.global_toptoonplus_app.ToptoonTopLevelNavigationKt;
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.main.MainViewModel;
import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.TestServer;

/** Issues 9 and 14: the purchase alert shows its message; Confirm calls the callback once and hides it, for each paid purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseConfirmAlertTest {
    /**
     * An empty rule: each test puts the content on its own activity, and the rule only finds nodes
     * and waits for idle.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void confirmCallsCallbackOnceAndHides() {
        // Counts invocations; after one Confirm click it must read exactly 1.
        AtomicInteger calls = new AtomicInteger();
        // A Kotlin () -> Unit implemented from Java must return Unit.INSTANCE.
        Function0<Unit> callback = () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        };
        UpdateDialogTest.show(composer -> PurchaseConfirmAlert.showPurchaseAlert("Purchase complete.", callback, composer, 0));

        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Purchase complete.", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Confirm", false, false, false));
        // Lets the click's recomposition finish before checking the count and that the dialog is
        // gone.
        compose.waitForIdle();

        assertEquals(1, calls.get());
        FindersKt.onNodeWithText(compose, "Purchase complete.", false, false, false).assertDoesNotExist();
        FindersKt.onNodeWithText(compose, "Confirm", false, false, false).assertDoesNotExist();
    }

    @Test
    @Config(application = DayComicsApp.class)
    public void everyPaidPurchaseInASessionShowsTheAlert() {
        // Starting the local backend also sets the app's server URL property, so it must come
        // before the activity launches.
        TestServer.getServer();
        MainActivity activity = MainActivityTest.Companion.launch(null).get();
        // View models come from the activity's own store, so the URL handler gets the same
        // instances the screen uses.
        ViewModelProvider models = new ViewModelProvider(activity);
        BillingClientLifecycle billing = models.get(BillingClientLifecycle.class);
        // One OK result serves both billing callbacks below.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        for (int paid = 1; paid <= 2; paid++) {
            // A coin purchase link; pid changes on each pass so every pass is a new purchase.
            Uri purchase = Uri.parse("toptoonplus://purchase?pid=" + paid + "&userId=1001&accessToken=user-token&type=coin&parentsStoreId=coin_100");
            ToptoonTopLevelNavigationKt.handleAppUrl(activity, models.get(MainViewModel.class), models.get(PopupWebViewModel.class), billing, purchase);
            compose.waitForIdle();
            // Pass 1 completes through a consume response with a purchase token, pass 2 through an
            // acknowledge response, so both completion paths must raise the alert.
            if (paid == 1) billing.onConsumeResponse(ok, "play-token-1"); else billing.onAcknowledgePurchaseResponse(ok);
            // Lets backend replies and main-looper callbacks run before the alert is looked for.
            TestServer.settle();

            AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Your purchase is complete.", false, false, false));
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Confirm", false, false, false));
            compose.waitForIdle();
            // The alert must be gone before the next pass, so the second pass sees a new showing,
            // not the first one still open.
            FindersKt.onNodeWithText(compose, "Your purchase is complete.", false, false, false).assertDoesNotExist();
        }
    }
}
