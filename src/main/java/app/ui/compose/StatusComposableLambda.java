/*
 * Renders one of several small text or icon bodies from a single stored string, with a selector
 * fixed at construction choosing the body. Every branch follows the same Compose restart pattern.
 * It checks the change flags to decide whether to run or skip the group, brackets the work with
 * trace calls when tracing is on, and otherwise calls skipToGroupEnd. Branch 0 only tests the
 * string for null to choose an icon, branch 2 lays out a fixed-height full-width box holding
 * styled text, and the others draw the string as text.
 */
package app.ui.compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.sheet.ImageIcon;
import app.sheet.ProgressIndicator;
import app.ui.components.AppColors;
import app.util4.AppUtils;

import graphics.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layouts.BoxLayouts;
import layouts.SizeModifiers;

import measure.MeasurePolicy;

import node.ComposableFactory;
import node.ComposeNodeSetters;
import node.NodeConstructor;

import resources.ActivityUtils;

import text.FontWeights;

import ui.Alignments;
import ui.ModifierCompanion;

import units.ChannelFactory;

public final class StatusComposableLambda implements Function2 {
    public final int classId;
    /**
     * The string every branch reads; in branch 0, null selects the add icon and any other value
     * the edit icon.
     */
    public final String initial;

    public StatusComposableLambda(String str, int i) {
        this.classId = i;
        this.initial = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        String str = this.initial;
        // Selector values 0 to 3 have cases; anything else, negatives included, runs the default
        // text branch.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // The first argument asks to run when the low two flag bits are not 2, and the
                // second passes the force bit. For flags 2 both are off and the composer may skip,
                // while flags 3 or 0 make the first true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing is optional, so start and end are each guarded by the same check
                        // and must stay paired around the body.
                        ComposerKt.traceEventStart(-873430024, intValue, -1, "example.demo.screen.ads_builder.StoryBoardInputImage.<anonymous>.<anonymous> (PresetStoryboardScreenFragment.kt:472)");
                    }
                    if (str == null) {
                        // Each icon sits in its own replace group with a distinct key, so
                        // switching between null and a value swaps the group's contents instead of
                        // reusing the other icon's slots.
                        composer.startReplaceGroup(-1441918880);
                        ImageIcon.Icon(ActivityUtils.painterResource(app.valbeza.R.drawable.ic_add, composer, 0), null, null, ColorPalette.tint, composer, 3128, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1441712513);
                        ImageIcon.Icon(ActivityUtils.painterResource(app.valbeza.R.drawable.ic_edit, composer, 0), null, null, ColorPalette.tint, composer, 3128, 4);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still has to move the composer past this group's recorded content
                    // so the slot table stays in step.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(622468050, intValue, -1, "example.demo.screen.ads_builder.AdsBuilderScreenBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PresetStoryboardScreenFragment.kt:362)");
                    }
                    // Draws the string as text in the tint color at half alpha, at 17 sp and
                    // normal weight.
                    OnboardingUi.styledText(str, null, ColorPalette.withAlpha(0.5f, ColorPalette.tint), ChannelFactory.sp(17), 0L, FontWeights.Normal, null, 0, 5, 0, null, 0L, composer2, 1576320, 0, 7602);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1470881210, intValue, -1, "example.demo.screen.magic.ai_profile_status.ActionButton.<anonymous> (AiProfileStatusDialog.kt:194)");
                    }
                    // A full-width box of height 48, aligned top-start, is built by hand; the node
                    // is started below and closed only by endNode after the text, so the text
                    // becomes the box's child.
                    Modifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.companion, 1.0f), 48);
                    MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(false, Alignments.TopStart);
                    // The key hash, local map and resolved modifier are read before the node
                    // starts because the updater writes them onto the node right after it is
                    // created or reused.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier rememberResolvedModifier = AppUtils.rememberResolvedModifier(composer3, modifier);
                    ComposableFactory.instance.getClass();
                    NodeConstructor constructor = ComposeNodeSetters.Constructor;
                    // invalidApplier is called if the composer has no applier, before any node
                    // work starts.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // When inserting, a new node is created from the constructor; during
                    // recomposition the existing one is reused, and the updater calls that follow
                    // refresh it.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer3);
                    Updater.set_impl_2(updater, boxMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeSetters.SetLocalMap);
                    Updater.init_impl_2(updater, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
                    Updater.reconcile_impl(updater, ComposeNodeSetters.Reconcile);
                    Updater.set_impl_2(updater, rememberResolvedModifier, ComposeNodeSetters.SetModifier);
                    // The label is drawn in the onPrimary color at 17 sp and medium weight inside
                    // the box.
                    OnboardingUi.styledText(str, null, AppColors.onPrimary, ChannelFactory.sp(17), 0L, FontWeights.Medium, null, 0, 0, 0, null, 0L, composer3, 1575936, 0, 8114);
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(636166418, intValue, -1, "example.demo.screen.debug.SubscriptionOption.<anonymous> (DebugFragment.kt:249)");
                    }
                    // Branch 3 and the default make the same plain Text call with the string and
                    // default styling; only their trace keys differ.
                    ProgressIndicator.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1193667437, intValue, -1, "example.demo.screen.debug.OverrideSelector.<anonymous>.<anonymous>.<anonymous> (ExperimentsFragment.kt:261)");
                    }
                    ProgressIndicator.Text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
