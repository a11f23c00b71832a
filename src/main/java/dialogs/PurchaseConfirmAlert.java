/*
 * Composable that shows a confirmation alert with a message and a Confirm button, keeping its own
 * open flag in remembered state. On the first composition the flag starts true. The dialog's
 * dismiss action sets it false, and after that a recomposition only logs the flag instead of
 * composing the dialog. The confirm action is built from the same state and the caller's callback,
 * and is remembered until either one changes. A restart block lets the composer rerun the function
 * with the same arguments.
 */
package dialogs;

import android.util.Log;

import kotlin.Unit;

import foundation.Arrangement;
import foundation.Arrangement$Center;
import androidx.compose.foundation.layout.PaddingValues;
import foundation.RowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.Layouts;
import androidx.compose.ui.layout.MeasurePolicy;

import material.AlertDialogs;
import androidx.compose.material.ButtonColors;
import material.ButtonDefaults;
import material.Buttons;
import material.Colors;
import material.ColorsKt;
import material.Texts;

import node.ComposeUiNode;
import node.LayoutNode$Constructor;

import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.Composer$Companion$Empty;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.ComposerKt$Marker;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;

import text.FontWeight;

import ui.Alignment;
import ui.Modifier;

import units.TextUnits;

public final class PurchaseConfirmAlert {
    /**
     * changed carries the caller's flags: bits 0x0e describe message and bits 0x70 describe
     * callback.
     */
    public static final void showPurchaseAlert(String message, Function0<Unit> callback, Composer composer, int changed) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(message, "Message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ComposerImpl composerImpl = composer.startRestartGroup(-209311909);
        // When the caller gives no flag for message, the composer is asked directly: 4 means
        // changed, 2 means unchanged.
        if ((changed & 14) == 0) {
            flags = (composerImpl.changed(message) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // Same for callback in the next bits: 32 means changed, 16 means unchanged.
            flags |= composerImpl.changed(callback) ? 32 : 16;
        }
        // Worked example: with changed = 0 and both arguments unchanged, flags = 2 | 16 = 18 and
        // 18 & 91 = 18, so the group is skipped; if message changed, flags = 20 and 20 & 91 = 16,
        // so the body runs.
        if ((flags & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Dialog visibility, remembered across recompositions and initially shown
            composerImpl.startReplaceableGroup(-492369756);
            // nextSlot returns the Empty marker only when this slot is new, so the state is
            // created once and stored with updateValue; later passes read the same MutableState
            // back.
            Object remembered = composerImpl.nextSlot();
            Composer$Companion$Empty empty = Composer.Companion.Empty;
            if (remembered == empty) {
                remembered = ComposeHelpers.mutableStateOf(Boolean.TRUE);
                composerImpl.updateValue(remembered);
            }
            composerImpl.end(false);
            MutableState dialogOpen = (MutableState) remembered;
            if ((Boolean) dialogOpen.getValue()) {
                composerImpl.startReplaceableGroup(1157296644);
                boolean stateChanged = composerImpl.changed(dialogOpen);
                Object dismiss = composerImpl.nextSlot();
                // The dismiss lambda is rebuilt only when the composer reports dialogOpen changed
                // or the slot is new; otherwise the stored instance is reused.
                if (stateChanged || dismiss == empty) {
                    final class DismissAction extends Lambda implements Function0 {
                        public DismissAction() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            Boolean closed = Boolean.FALSE;
                            // After this write, the next pass reads false and takes the logging
                            // branch instead of composing the dialog.
                            dialogOpen.setValue(closed);
                            return Unit.INSTANCE;
                        }
                    }
                    dismiss = new DismissAction();
                    composerImpl.updateValue(dismiss);
                }
                composerImpl.end(false);
                final class ConfirmButton extends Lambda implements Function2 {
                    public ConfirmButton() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o2, Object o3) {
                        Composer inner = (Composer) o2;
                        // Skips when bits 0x0b of the flags equal 2 and the composer allows it;
                        // for example, flags 2 skip and flags 3 draw.
                        if ((((Number) o3).intValue() & 0xb) == 2 && inner.getSkipping()) {
                            inner.skipToGroupEnd();
                        } else {
                            Arrangement$Center center = Arrangement.Center;
                            Modifier fillWidth = androidx.compose.foundation.layout.b_2.e();
                            float noPadding = 0;
                            Modifier rowModifier = androidx.compose.foundation.layout.a_2.c(fillWidth, noPadding, noPadding);
                            // The groups and the node opened from here are closed in reverse order
                            // by the four calls after the button; adding or removing a call on
                            // either side leaves the composer's groups unbalanced.
                            inner.startReplaceableGroup(693286680);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(center, Alignment.Companion.Top, inner);
                            inner.startReplaceableGroup(-1323940314);
                            CompositionLocalMap rowLocals = inner.getCurrentCompositionLocalMap();
                            ComposeUiNode.companion.getClass();
                            LayoutNode$Constructor nodeConstructor = ComposeUiNode.Companion.Constructor;
                            ComposableLambda rowContent = Layouts.materializerOf(rowModifier);
                            // Node creation below needs an Applier; with any other applier,
                            // composition does not continue past this check.
                            if (!(inner.getApplier() instanceof Applier)) {
                                androidx.activity.o_2.Z();
                                throw null;
                            }
                            inner.startReusableNode();
                            // While inserting, a new layout node is made from the constructor; on
                            // later passes the existing node is reused.
                            if (inner.getInserting()) {
                                inner.createNode(nodeConstructor);
                            } else {
                                inner.useNode();
                            }
                            androidx.activity.o_2.k0(inner, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                            androidx.activity.o_2.k0(inner, rowLocals, ComposeUiNode.Companion.SetCompositionLocals);
                            rowContent.invoke(new SkippableUpdater<>(inner), inner, 0);
                            inner.startReplaceableGroup(2058660585);
                            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
                            ButtonColors buttonColors = ButtonDefaults.buttonColors(Color.Primary, Color.White, inner, 32822, 12);
                            Modifier buttonModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.e(),
                                    70), 14);
                            inner.startReplaceableGroup(511388516);
                            MutableState<Boolean> state = dialogOpen;
                            // The confirm action depends on both dialogOpen and callback, so a
                            // change in either rebuilds it; otherwise the remembered instance goes
                            // to the button.
                            boolean changedState = inner.changed(state);
                            Function0<Unit> onConfirm = callback;
                            boolean changedAny = changedState | inner.changed(onConfirm);
                            Object confirmAction = inner.rememberedValue();
                            if (changedAny || confirmAction == Composer.Companion.Empty) {
                                confirmAction = new ConfirmAction(state, onConfirm);
                                inner.updateRememberedValue(confirmAction);
                            }
                            inner.endReplaceableGroup();
                            // The button's label comes from a shared singleton lambda rather than
                            // being built here.
                            Buttons.button((Function0) confirmAction, buttonModifier, false, null, null, null, buttonColors, null, PurchaseConfirmSingletons.confirmButton, inner, 805306416, 380);
                            inner.endReplaceableGroup();
                            inner.endNode();
                            inner.endReplaceableGroup();
                            inner.endReplaceableGroup();
                        }
                        return Unit.INSTANCE;
                    }
                }
                final class MessageText extends Lambda implements Function2 {
                    public MessageText() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o2, Object o3) {
                        Composer inner = (Composer) o2;
                        if ((((Number) o3).intValue() & 0xb) == 2 && inner.getSkipping()) {
                            inner.skipToGroupEnd();
                        } else {
                            String messageText = String.valueOf(message);
                            long fontSize = TextUnits.sp(18);
                            FontWeight weight = FontWeight.Medium;
                            ComposerKt$Marker marker = ComposerKt.marker;
                            // The text color is read from the current LocalColors while composing,
                            // so it follows the surrounding onSurface color.
                            Texts.text(messageText, null, ((Colors) inner.consume(ColorsKt.LocalColors)).onSurface(), fontSize, null, weight, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, inner, 199680, 0, 131026);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The dismiss lambda, the button slot and the text slot are handed to the dialog;
                // the two slots are wrapped as keyed composable lambdas.
                AlertDialogs.alertDialog((Function0) dismiss, ComposableLambdas.composableLambda(composerImpl, -1954535058, new ConfirmButton()), null, null,
                        ComposableLambdas.composableLambda(composerImpl, 85784779, new MessageText()), null, 0L, 0L, null, composerImpl, 24624, 492);
            } else {
                // Once the flag is false, the alert is not composed and only the current value is
                // logged.
                Log.d("purchaseConfirmAlert", "dialogOpen : " + ((Boolean) dialogOpen.getValue()).booleanValue());
            }
        }
        // endRestartGroup returns null when no restart is needed; otherwise a block is attached
        // that reruns this function with the same message and callback.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    Composer inner = (Composer) o2;
                    ((Number) o3).intValue();
                    // The caller's original changed value is reused with bit 0 set, not the flags
                    // computed above.
                    int recomposeFlags = changed | 1;
                    PurchaseConfirmAlert.showPurchaseAlert(message, callback, inner, recomposeFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Recompose();
        }
    }
}
