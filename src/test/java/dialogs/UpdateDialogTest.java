/*
 * The version update dialog is composed in a bare activity, and its title and message are checked.
 * A PNG of the drawn window is saved, and clicking Update must start a view intent for the app's
 * store page. show is shared with PurchaseConfirmAlertTest. It sets up a ComponentActivity and
 * sets Compose content whose body gets a runtime.Composer that wraps the real composer, the type
 * the dialog functions take.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import runtime.Composer;

/** The version update dialog, composed in an activity, and its update button. The dialogs need
 * nothing of the app, so a plain Application hosts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class UpdateDialogTest {
    /**
     * An empty rule: show's activity owns the content, and the rule only finds nodes and waits for
     * idle.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /** Sets content on a new activity that calls body with the stand-in composer. */
    static ComponentActivity show(java.util.function.Consumer<Composer> body) {
        // setup() takes the activity through create, start and resume before any content is set.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The composable lambda receives the real composer and a changed mask; only the composer
        // is passed on, wrapped.
        Function2<androidx.compose.runtime.Composer, Integer, Unit> content = (composer, changed) -> {
            body.accept(new Composer(composer));
            return Unit.INSTANCE;
        };
        // composableLambdaInstance with key 1 and tracking on turns the plain Function2 into a
        // composable lambda; the raw cast matches setContent's parameter type.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        return activity;
    }

    @Test
    public void showsVersionAndMessageAndUpdateButtonOpensStorePage() throws Exception {
        // 103 is the version that the next assertion expects in the title.
        ComponentActivity activity = show(composer -> UpdateDialog.showVersionUpdate(103, composer, 0));

        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Latest Version Update (ver.103)", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "A new version of Sample Reader has been updated.", false, false, false));

        // NATIVE graphics mode, set on the class, makes draw put real pixels into the bitmap,
        // sized to the laid-out decor view.
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; mkdirs creates target/app-run when it is
        // absent.
        File png = new File("target/app-run/update-dialog.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // assertIsDisplayed returns the node it checked, so the click lands on the verified
        // button.
        ActionsKt.performClick(AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Update", false, false, false)));
        compose.waitForIdle();
        // Robolectric records the start instead of launching anything, and the button's start is
        // taken from the for-result queue.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link is built from the running package name, so it follows whatever package the test
        // runs as.
        assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
    }
}
