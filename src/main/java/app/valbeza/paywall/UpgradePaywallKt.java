/*
 * Compose UI for an upgrade paywall popup, written directly against the Composer.
 * PopupUpgradePaywallContent draws a rounded box in the primary color that holds its child at the
 * bottom center, and picks that child from the state. A loaded state whose paywall id maps to case
 * 1 shows MigrateToYearPaywallContent, a loading state shows a progress indicator, and other
 * states show nothing. A LaunchedEffect keyed on the state calls onDismiss for an error state.
 * MigrateToYearPaywallContent lays out a centered column: the title, a gradient button that calls
 * onUpgrade and shows the upgrade product's name and weekly price, and a translucent button that
 * calls onDismiss to keep the current product. Both functions open a restart group, skip their
 * body when the change bitmask shows nothing changed, and register a restart so the composer can
 * run them again.
 */
package app.valbeza.paywall;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;
import background.BackgroundModifiers;
import app.analytics.events.PaywallId;
import app.analytics.events.PaywallProduct;
import collections.CollectionUtils;
import app.ui.compose.CommonHelpers;
import dialog.PaywallWhenMappings;
import app.paywall.dialog.ScreenContentLambda;
import draw.BorderHelper;
import graphics.BrushBase;
import graphics.BrushFactory;
import graphics.ColorPalette;
import graphics.RectangleShapes;
import app.ui.holder.Utils;
import interaction.InteractionHolder;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayoutPolicy;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import app.sheet.LoadingIndicator;
import material.MaterialText;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeReconciler;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;
import app.paywall4.ErrorState;
import app.paywall4.LoadingState;
import app.paywall4.PaywallLoadedState;
import app.paywall4.PaywallState;
import app.core.StringResources;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import style.TextAlignment;
import text.TextWeight;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.components.GlamColors;
import uicore.Alignments;
import uicore.BoxAlignment;
import uicore.HorizontalAlignment;
import uicore.ModifierCompanion;
import units.TextUnits;
import app.util4.AppUtils;

import app.valbeza.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class UpgradePaywallKt {
    /**
     * changed packs the force bit into bit 0 and then three bits per argument: state in bits 1-3,
     * onUpgrade in 4-6, currentProduct in 7-9 and onDismiss in 10-12. When a slot arrives as 0 the
     * composer is asked, and the answer sets 4, 32, 256 or 2048 for changed, or 2, 16, 128 or 1024
     * for same.
     */
    public static final void MigrateToYearPaywallContent(PaywallLoadedState state, Function0 onUpgrade, PaywallProduct currentProduct, Function0 onDismiss, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(113043972);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onUpgrade) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(currentProduct) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and each argument's "same" bit, so the result equals 1170 only when
        // all four arguments are unchanged and bit 0 is clear. For example, dirty 1170 skips,
        // while 1172 (state changed) runs. Bit 0 is also passed on.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Each exit from this branch ends the trace when tracing is on, pairing this
                // start.
                ComposerKt.traceEventStart(113043972, dirty, -1, "app.valbeza.screen.paywall.dialog.MigrateToYearPaywallContent (PopupUpgradePaywallFragment.kt:217)");
            }
            // The result is cast, so findProduct must return a PaywallProduct or null.
            PaywallProduct upgradeProduct = (PaywallProduct) CollectionUtils.findProduct(state.getProducts());
            if (upgradeProduct == null) {
                // Nothing to upgrade to: leave the paywall right away.
                onDismiss.invoke();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Even this early return closes the restart group and registers a restart with the
                // same arguments, keeping the group stack balanced. Here 0 is the last
                // ScreenContentLambda argument, where the normal path passes 1.
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    ScreenContentLambda screenContentLambda = new ScreenContentLambda(state, onUpgrade, currentProduct, onDismiss, changed, 0);
                    endRestartGroup.updateScope(screenContentLambda);
                }
                return;
            }
            // dirty & 14 forwards only the state's three bits, because the state is the only
            // argument passed on.
            State buttonColors = ActionButtonColorsKt.rememberActionButtonColors(state, restartComposer, dirty & 14);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            // This column policy stacks children from the top and centers them horizontally; the
            // same policy is built again for both inner columns.
            ColumnLayoutPolicy columnPolicy = RowColumnLayout.findDefaultMeasurePolicy(top, centerHorizontally, restartComposer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rememberResolvedModifier = AppUtils.rememberResolvedModifier(restartComposer, modifierCompanion);
            UiNode.companion.getClass();
            NodeFactory constructor = UiNodeCompanion.constructor;
            // This emits the outer column node. On first composition it is created, otherwise the
            // existing one is reused; then it gets its measure policy, composition locals,
            // composite key hash, reconciler and modifier. The endNode after the closing spacer
            // ends it.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            Updater.set_impl_2(updater, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            Updater.set_impl_2(updater, currentCompositionLocalMap, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            Updater.init_impl_2(updater, keyHash, setCompositeKeyHash);
            NodeReconciler reconciler = UiNodeCompanion.reconciler;
            Updater.reconcile_impl(updater, reconciler);
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            Updater.set_impl_2(updater, rememberResolvedModifier, setModifier);
            // Spacer height 20 opens the column, and the same value closes it at the bottom.
            float outerSpacing = 20;
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, outerSpacing), restartComposer, 6);
            String title = state.getTitle();
            long titleSize = TextUnits.sp(21);
            FontWeight emphasis = TextWeight.emphasis;
            // The title uses 21sp text in the emphasis weight, and that weight is reused for all
            // four button labels.
            MaterialText.text(title, null, 0L, titleSize, emphasis, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, restartComposer, 1597440, 0, 261038);
            // 40 is both the gap under the title and the corner radius of both button backgrounds.
            float largeSize = 40;
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, largeSize), restartComposer, 6);
            // The upgrade button background is clipped to the 40 radius, takes the full width, and
            // is filled with a gradient from the button colors. Reading buttonColors.getValue()
            // during composition ties this content to that State.
            Modifier upgradeBackground = BackgroundModifiers.gradientBackground(SizeModifiers.fillFraction(BorderHelper.clipToShape(modifierCompanion, RoundedShapes.rounded(largeSize)), 1.0F), BrushFactory.gradient(BrushBase.Companion, ButtonGradient.colors((ButtonColors) buttonColors.getValue())), null, 6);
            float horizontalPadding = 12;
            float verticalPadding = 6;
            // The keep button reuses the same 12 and 6 padding values, so both buttons share one
            // inner spacing.
            Modifier padding = PaddingModifiers.padding(upgradeBackground, horizontalPadding, verticalPadding);
            // If the slot is empty, Utils.rememberNewObject supplies the interaction holder;
            // otherwise the stored holder is reused. onUpgrade is the click callback passed into
            // b.
            Object rememberedValue = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            Modifier upgradeClickable = androidx.compose.foundation.b_2.b(padding, (InteractionHolder) (rememberedValue == companion.getEmpty() ? Utils.rememberNewObject(restartComposer) : rememberedValue), null, false, null, onUpgrade, 28);
            BoxAlignment center = Alignments.center;
            // This box policy centers the label column inside the upgrade button.
            LayoutPolicy upgradeBoxPolicy = BoxLayouts.findDefaultMeasurePolicy(false, center);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier rememberResolvedModifier2 = AppUtils.rememberResolvedModifier(restartComposer, upgradeClickable);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Unlike the outer column, which passed each value to Updater one at a time, this node
            // sends the policy and local map through createUpdatedComposer and the key hash and
            // reconciler through initAndReconcile; the modifier is set afterwards.
            Composer upgradeBoxUpdater = CommonHelpers.createUpdatedComposer(restartComposer, upgradeBoxPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap);
            Utils.initAndReconcile(hashCode2, upgradeBoxUpdater, setCompositeKeyHash, upgradeBoxUpdater, reconciler);
            Updater.set_impl_2(upgradeBoxUpdater, rememberResolvedModifier2, setModifier);
            ColumnLayoutPolicy upgradeColumnPolicy = RowColumnLayout.findDefaultMeasurePolicy(top, centerHorizontally, restartComposer, 48);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
            Modifier rememberResolvedModifier3 = AppUtils.rememberResolvedModifier(restartComposer, modifierCompanion);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer upgradeColumnUpdater = CommonHelpers.createUpdatedComposer(restartComposer, upgradeColumnPolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocalMap);
            Utils.initAndReconcile(hashCode3, upgradeColumnUpdater, setCompositeKeyHash, upgradeColumnUpdater, reconciler);
            Updater.set_impl_2(upgradeColumnUpdater, rememberResolvedModifier3, setModifier);
            long textPrimary = ColorPalette.primary;
            // The first label fills upgrade_to with the upgrade product's title, in the primary
            // palette color at 17sp.
            String stringResource = StringResources.stringResource(R.string.upgrade_to, new Object[]{upgradeProduct.getTitle()}, restartComposer);
            long sp = TextUnits.sp(17);
            // priceArgs is created before the first label but filled only after it; nothing reads
            // it until the price_week lookup, so the order has no effect.
            Object[] priceArgs = new Object[1];
            OnboardingUi.glamText(stringResource, null, textPrimary, sp, 0L, emphasis, null, 0, 0, 0, null, 0L, restartComposer, 1576320, 0, 8114);
            priceArgs[0] = upgradeProduct.getPricePerWeekLabel();
            OnboardingUi.glamText(StringResources.stringResource(R.string.price_week, priceArgs, restartComposer), null, textPrimary, TextUnits.sp(15), 0L, emphasis, null, 0, 0, 0, null, 0L, restartComposer, 1576320, 0, 8114);
            // These two endNode calls close the label column and then the upgrade box, in the
            // reverse of their start order.
            restartComposer.endNode();
            restartComposer.endNode();
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, 8), restartComposer, 6);
            // The keep button uses the same rounded clip and full width, but a flat fill of the
            // secondary color at alpha 0.1 instead of a gradient.
            Modifier padding2 = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillFraction(BorderHelper.clipToShape(modifierCompanion, RoundedShapes.rounded(largeSize)), 1.0F), ColorPalette.withAlpha(0.1F, GlamColors.secondary), RectangleShapes.rectangle), horizontalPadding, verticalPadding);
            Object rememberedValue2 = restartComposer.rememberedValue();
            // This uses the same holder pattern as the upgrade button, but with onDismiss as the
            // callback, so choosing to keep the current product goes through onDismiss.
            Modifier keepClickable = androidx.compose.foundation.b_2.b(padding2, (InteractionHolder) (rememberedValue2 == companion.getEmpty() ? Utils.rememberNewObject(restartComposer) : rememberedValue2), null, false, null, onDismiss, 28);
            LayoutPolicy keepBoxPolicy = BoxLayouts.findDefaultMeasurePolicy(false, center);
            int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap4 = restartComposer.getCurrentCompositionLocalMap();
            Modifier rememberResolvedModifier4 = AppUtils.rememberResolvedModifier(restartComposer, keepClickable);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer keepBoxUpdater = CommonHelpers.createUpdatedComposer(restartComposer, keepBoxPolicy, setMeasurePolicy, currentCompositionLocalMap4, setLocalMap);
            Utils.initAndReconcile(hashCode4, keepBoxUpdater, setCompositeKeyHash, keepBoxUpdater, reconciler);
            Updater.set_impl_2(keepBoxUpdater, rememberResolvedModifier4, setModifier);
            ColumnLayoutPolicy keepColumnPolicy = RowColumnLayout.findDefaultMeasurePolicy(top, centerHorizontally, restartComposer, 48);
            int hashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap5 = restartComposer.getCurrentCompositionLocalMap();
            Modifier rememberResolvedModifier5 = AppUtils.rememberResolvedModifier(restartComposer, modifierCompanion);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer keepColumnUpdater = CommonHelpers.createUpdatedComposer(restartComposer, keepColumnPolicy, setMeasurePolicy, currentCompositionLocalMap5, setLocalMap);
            Utils.initAndReconcile(hashCode5, keepColumnUpdater, setCompositeKeyHash, keepColumnUpdater, reconciler);
            Updater.set_impl_2(keepColumnUpdater, rememberResolvedModifier5, setModifier);
            // The keep labels show the current product in the success color. Its price line puts
            // getPrice().getLocalizedString() into price_week, rather than the weekly label used
            // on the upgrade side.
            String keepLabel = StringResources.stringResource(R.string.keep, new Object[]{currentProduct.getTitle()}, restartComposer);
            long sp2 = TextUnits.sp(17);
            long success = GlamColors.success;
            OnboardingUi.glamText(keepLabel, null, success, sp2, 0L, emphasis, null, 0, 0, 0, null, 0L, restartComposer, 1575936, 0, 8114);
            OnboardingUi.glamText(StringResources.stringResource(R.string.price_week, new Object[]{currentProduct.getPrice().getLocalizedString()}, restartComposer), null, success, TextUnits.sp(15), 0L, emphasis, null, 0, 0, 0, null, 0L, restartComposer, 1575936, 0, 8114);
            // These close the keep column and the keep box; the endNode after the last spacer then
            // closes the outer column.
            restartComposer.endNode();
            restartComposer.endNode();
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, outerSpacing), restartComposer, 6);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Reached after both running and skipping. It gives the composer a ScreenContentLambda
        // holding the same arguments and the original changed value, so this content can run
        // again.
        ScopeUpdateScope endRestartGroup2 = restartComposer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(state, onUpgrade, currentProduct, onDismiss, changed, 1);
        endRestartGroup2.updateScope(screenContentLambda2);
    }

    /**
     * Argument slots in changed are paywallState in bits 1-3 (bit 3, value 8, picks
     * changedInstance over changed), paywallProduct in 4-6, onUpgrade in 7-9 and onDismiss in
     * 10-12.
     */
    public static final void PopupUpgradePaywallContent(PaywallState paywallState, PaywallProduct paywallProduct, Function0 onUpgrade, Function0 onDismiss, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1241258915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(paywallState) : restartComposer.changedInstance(paywallState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(paywallProduct) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onUpgrade) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Same skip rule as MigrateToYearPaywallContent: 1171 masks bit 0 and every argument's
        // "same" bit, and a result of 1170 means nothing changed.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1241258915, dirty, -1, "app.valbeza.screen.paywall.dialog.PopupUpgradePaywallContent (PopupUpgradePaywallFragment.kt:176)");
            }
            // 16 serves as both the container's corner radius and the first padding value given to
            // paddingWithDefaults; the container is filled with the primary color across the full
            // width.
            float padding = 16;
            RoundedShape shape = RoundedShapes.rounded(padding);
            Modifier containerModifier = SizeModifiers.fillFraction(PaddingModifiers.paddingWithDefaults(BackgroundModifiers.background(BorderHelper.clipToShape(ModifierCompanion.INSTANCE, shape), ColorPalette.primary, RectangleShapes.rectangle), padding, 0.0F, 2), 1.0F);
            // The container box places its content at the bottom center.
            LayoutPolicy findDefaultMeasurePolicy = BoxLayouts.findDefaultMeasurePolicy(false, Alignments.bottomCenter);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rememberResolvedModifier = AppUtils.rememberResolvedModifier(restartComposer, containerModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = UiNodeCompanion.constructor;
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(updater, findDefaultMeasurePolicy, UiNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(updater, currentCompositionLocalMap, UiNodeCompanion.setLocalMap);
            Updater.init_impl_2(updater, hashCode, UiNodeCompanion.setCompositeKeyHash);
            Updater.reconcile_impl(updater, UiNodeCompanion.reconciler);
            Updater.set_impl_2(updater, rememberResolvedModifier, UiNodeCompanion.setModifier);
            int one;
            // Each branch opens exactly one replace group with its own key and closes it right
            // after, so when the state changes type the old content is replaced instead of updated
            // in place.
            if (paywallState instanceof PaywallLoadedState) {
                restartComposer.startReplaceGroup(1623283526);
                PaywallLoadedState loadedState = (PaywallLoadedState) paywallState;
                PaywallId paywallId = loadedState.getPaywallId();
                // The paywall id's ordinal is looked up in paywallIdOrdinals; only the value 1
                // renders content, and any other id gets an empty group.
                switch (PaywallWhenMappings.paywallIdOrdinals[paywallId.ordinal()]) {
                    case 1:
                        restartComposer.startReplaceGroup(1623358143);
                        // This reorders the argument bits to match the callee's parameter order.
                        // The state bits stay (14), onUpgrade moves from 7-9 down to 4-6 (>> 3 &
                        // 112), the product moves from 4-6 up to 7-9 (<< 3 & 896), and onDismiss
                        // stays (7168). For example, onUpgrade changed is 256 here and becomes 32
                        // there.
                        MigrateToYearPaywallContent(loadedState, onUpgrade, paywallProduct, onDismiss, restartComposer, dirty & 14 | dirty >> 3 & 112 | dirty << 3 & 896 | dirty & 7168);
                        restartComposer.endReplaceGroup();
                        break;
                    default:
                        restartComposer.startReplaceGroup(1623654999);
                        restartComposer.endReplaceGroup();
                        break;
                }
                restartComposer.endReplaceGroup();
                // one is 1 on every path; it becomes the onDismiss term in the effect's
                // invalidation check.
                one = 1;
            } else {
                if (paywallState instanceof LoadingState) {
                    restartComposer.startReplaceGroup(1623735413);
                    long indicatorColor = GlamColors.success;
                    one = 1;
                    // A loading state shows an indicator tinted with the success color.
                    LoadingIndicator.indicator(null, indicatorColor, 0.0F, 0L, 0, 0.0F, restartComposer, 0, 61);
                } else {
                    one = 1;
                    // A state that is neither loaded nor loading draws nothing inside its group.
                    restartComposer.startReplaceGroup(1615719929);
                }
                restartComposer.endReplaceGroup();
            }
            // This closes the container box, so the effect below is not part of the drawn node.
            restartComposer.endNode();
            int stateDirty = dirty & 14;
            // invalid is 1 when the state is marked changed (4), when bit 8 is set and
            // changedInstance reports a change, or when onDismiss is marked changed (2048). In
            // that case the effect block is rebuilt to capture the current state and callback.
            int invalid = (stateDirty != 4 && ((dirty & 8) == 0 || !restartComposer.changedInstance(paywallState)) ? 0 : 1) | ((dirty & 7168) != 2048 ? 0 : one);
            Object rememberedValue = restartComposer.rememberedValue();
            if (invalid != 0 || rememberedValue == Composer.Companion_2.getEmpty()) {
                // SideEffectCollector's case 5, written out here: an error state dismisses the popup.
                rememberedValue = (Function2) (scope, continuation) -> {
                    if (paywallState instanceof ErrorState) {
                        onDismiss.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on paywallState, so it starts again whenever the state key
            // changes; stateDirty passes on the state's bits.
            EffectsKt.LaunchedEffect(paywallState, (Function2) rememberedValue, restartComposer, stateDirty);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // DispatchLambda's case 3, written out here: the restart composes this content again.
            endRestartGroup.updateScope((restart, ignored) -> {
                // changed | 1 sets bit 0 before updateChangedFlags, asking the replayed call to
                // run its body instead of skipping.
                PopupUpgradePaywallContent(paywallState, paywallProduct, onUpgrade, onDismiss, restart, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
