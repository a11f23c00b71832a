/*
 * Composable that shows a card announcing a new version: a bold title with the version number, a
 * fixed message, and a button that starts an activity through a result launcher. The launcher is
 * obtained at the start of composition and captured by the button's LaunchUpdate action. The card
 * sits in a column, and its content builds a nested column and row by hand. Each of these opens
 * replaceable groups and a layout node that must be closed in reverse order. A restart block
 * reruns the function with the same version.
 */
package dialogs;

import android.content.Intent;

import androidx.compose.ui.platform.y1_2;
import androidx.compose.ui.platform.y1_2$a;

import activityresult.ActivityResults;
import activityresult.ManagedLauncher;

import kotlin.Unit;

import com.google.android.gms.internal.firebase_auth_api.s3_2;

import contracts.StartForResult;

import foundation.Arrangement;
import foundation.Arrangement$Start;
import foundation.ColumnKt;
import foundation.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import foundation.RowKt;

import kotlin.jvm.functions.Function2;

import graphics.Color;
import graphics.Shapes;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.Layouts;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.ButtonColors;
import material.ButtonDefaults;
import material.Buttons;
import material.Cards;
import material.Colors;
import material.ColorsKt;
import material.Texts;

import node.ComposeUiNode;
import node.ComposeUiNode$Companion$SetCompositionLocals;
import node.ComposeUiNode$Companion$SetMeasurePolicy;
import node.LayoutNode$Constructor;

import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.ComposerKt$Marker;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;

import shapes.CornerShape;
import shapes.CornerShapes;

import text.FontWeight;

import ui.Alignment;
import ui.Modifier;

import units.TextUnits;

public final class UpdateDialog {
    /**
     * version is the only argument tracked in changed, with its flag in bits 0x0e.
     */
    public static final void showVersionUpdate(int version, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1427888947);
        // Worked example: with changed = 0 and an unchanged version, the flags become 2, and 2 &
        // 0xb = 2, so the group is skipped; a changed version gives 4, and 4 & 0xb = 0, so the
        // body runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.changedInt(version) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Launcher that starts the update activity from the dialog's button
            ManagedLauncher activityLauncher = ActivityResults.rememberLauncher(new StartForResult(), UpdateResultCallback.INSTANCE, composerImpl, 56);
            // The outer column's groups and node are closed by the five end calls at the bottom,
            // where end(true) closes the node.
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Arrangement$Start start = Arrangement.Start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalScope();
            ComposeUiNode.companion.getClass();
            LayoutNode$Constructor constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda columnContent = Layouts.materializerOf(companion);
            // Node creation below needs an Applier; with any other applier, composition stops at
            // this check.
            if (!(composerImpl.applier instanceof Applier)) {
                androidx.activity.o_2.Z();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created; on later passes the existing one is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            androidx.activity.o_2.k0(composerImpl, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            androidx.activity.o_2.k0(composerImpl, columnLocals, ComposeUiNode.Companion.SetCompositionLocals);
            columnContent.invoke(new SkippableUpdater<>(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            CornerShape cardShape = CornerShapes.rounded(10);
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.e();
            // cardPadding is used both in the card's modifier and as an argument to Cards.card.
            float cardPadding = 8;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.b(fillWidth, cardPadding);
            final class DialogContent extends Lambda implements Function2 {
                public DialogContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer inner = (Composer) o1;
                    // For example, flags 2 skip while the composer is skipping, and flags 3 draw.
                    if ((((Number) o2).intValue() & 0xb) == 2 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        Modifier.Companion innerCompanion = Modifier.Companion.INSTANCE;
                        Modifier innerFillWidth = androidx.compose.foundation.layout.b_2.e();
                        long white = Color.White;
                        // The content is drawn over a white rectangle background, whatever surface
                        // color the card uses.
                        Modifier backgroundModifier = ComposeHelpers.background(innerFillWidth, white, Shapes.Rectangle);
                        // The row's four closing calls come first at the end of this lambda, then
                        // this column's four: its group, node and two outer groups.
                        inner.startReplaceableGroup(-483455358);
                        Arrangement$Start innerStart = Arrangement.Start;
                        MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(inner);
                        inner.startReplaceableGroup(-1323940314);
                        CompositionLocalMap innerColumnLocals = inner.getCurrentCompositionLocalMap();
                        ComposeUiNode.companion.getClass();
                        LayoutNode$Constructor nodeConstructor = ComposeUiNode.Companion.Constructor;
                        ComposableLambda innerColumnContent = Layouts.materializerOf(backgroundModifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            androidx.activity.o_2.Z();
                            throw null;
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        ComposeUiNode$Companion$SetMeasurePolicy setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        androidx.activity.o_2.k0(inner, innerColumnPolicy, setMeasurePolicy);
                        ComposeUiNode$Companion$SetCompositionLocals setCompositionLocals = ComposeUiNode.Companion.SetCompositionLocals;
                        androidx.activity.o_2.k0(inner, innerColumnLocals, setCompositionLocals);
                        innerColumnContent.invoke(new SkippableUpdater<>(inner), inner, 0);
                        inner.startReplaceableGroup(2058660585);
                        String title = s3_2.b(new StringBuilder("Latest Version Update (ver."), version, ')');
                        float textPadding = 10;
                        Modifier titleModifier = androidx.compose.foundation.layout.a_2.e(innerCompanion, textPadding, textPadding, textPadding, 0.0F, 8);
                        long titleSize = TextUnits.sp(20);
                        FontWeight bold = FontWeight.Bold;
                        long black;
                        // black is assigned inside the call so the following message text reuses
                        // the same color.
                        Texts.text(title, titleModifier, black = Color.Black, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                inner, 200112, 0, 131024);
                        Texts.text("A new version of Sample Reader has been updated.",
                                androidx.compose.foundation.layout.a_2.e(innerCompanion, textPadding, textPadding, textPadding, 0.0F, 8), black, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 438, 0, 131064);
                        int i = 0;
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(innerCompanion, 0.0F, 0, 0.0F, 0.0F, 13);
                        inner.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, inner);
                        inner.startReplaceableGroup(-1323940314);
                        CompositionLocalMap rowLocals = inner.getCurrentCompositionLocalMap();
                        ComposableLambda rowContent = Layouts.materializerOf(rowModifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            androidx.activity.o_2.Z();
                            throw null;
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            // The node constructor obtained for the column is reused for the row's
                            // node.
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        androidx.activity.o_2.k0(inner, rowPolicy, setMeasurePolicy);
                        androidx.activity.o_2.k0(inner, rowLocals, setCompositionLocals);
                        rowContent.invoke(new SkippableUpdater<>(inner), inner, 0);
                        inner.startReplaceableGroup(2058660585);
                        PaddingValues contentPadding = ButtonDefaults.ContentPadding;
                        ButtonColors buttonColors = ButtonDefaults.buttonColors(Color.Primary, white, inner, 32822, 12);
                        Modifier buttonFillWidth = androidx.compose.foundation.layout.b_2.e();
                        float horizontalPadding = 50;
                        Modifier buttonPadding = androidx.compose.foundation.layout.a_2.d(buttonFillWidth, horizontalPadding, textPadding, horizontalPadding, textPadding);
                        Intrinsics.checkNotNullParameter(buttonPadding, "<this>");
                        // The weight 1.0 must be greater than zero before the weight element is
                        // added; with this fixed value the check passes.
                        if ((1.0F > 0.0 ? 1 : i) == 0) {
                            String weightMessage = "invalid weight 1.0; must be greater than zero".toString();
                            throw new IllegalArgumentException(weightMessage);
                        }
                        y1_2$a noInspectorInfo = y1_2.a_5;
                        // The padding comes before the weight element in the modifier chain.
                        Modifier buttonModifier = buttonPadding.then(new LayoutWeightElement(true));
                        ManagedLauncher<Intent, androidx.activity.result.ActivityResult> updateLauncher = activityLauncher;
                        // A click runs LaunchUpdate with the launcher obtained at the start of
                        // this composition; the label comes from a shared singleton lambda.
                        Buttons.button(new LaunchUpdate(updateLauncher), buttonModifier, false, null, null, null, buttonColors, null, UpdateDialogSingletons.updateButton, inner, 805306368, 380);
                        // Closing in reverse order: row group, row node, the row's two outer
                        // groups, then the column group, column node and the column's two outer
                        // groups.
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda cardContent = ComposableLambdas.composableLambda(composerImpl, -1865744748, new DialogContent());
            composerImpl.startReplaceableGroup(1956755640);
            ComposerKt$Marker marker = ComposerKt.marker;
            // The surface color comes from the current LocalColors, and contentColorFor picks the
            // content color that goes with it.
            long surface = ((Colors) composerImpl.consume(ColorsKt.LocalColors)).surface();
            Cards.card(cardModifier, cardShape, surface, ColorsKt.contentColorFor(surface, composerImpl), cardPadding, cardContent, composerImpl, 1769478, 0);
            // Closes the card group, the column's content group, the column node, and the column's
            // two outer groups, in that order.
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        // When a restart scope exists, a block is attached that reruns this function with the same
        // version.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer inner = (Composer) o1;
                    ((Number) o2).intValue();
                    // The caller's original changed value is reused with bit 0 set; for example, 0
                    // becomes 1.
                    int flags = changed | 1;
                    UpdateDialog.showVersionUpdate(version, inner, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Recompose();
        }
    }
}
