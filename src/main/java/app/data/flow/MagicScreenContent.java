/*
 * Composes the dashboard screen as two nested boxes. The outer box fills the screen. The inner box
 * fills it too but is padded by insets, and it holds the dashboard body with the pill overlay
 * above it. After the inner box closes, a search hint overlay may be added to the outer box. The
 * two pieces share anchorBoundsState: the body is given a remembered StateSetter over that state
 * as its anchor callback, and the hint later reads the same state as Bounds. All handlers are
 * stored by the constructor and forwarded unchanged.
 */
package app.data.flow;

import app.media.DashboardActions;

import alignment.Alignments;
import alignment.BoxAlignment;
import alignment.EmptyModifier;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import animation.FadeTransitions;
import animation.VisibilityAnimation;

import boxlayout.BoxPolicies;
import boxlayout.BoxScopeImpl;
import boxlayout.FillModifier;
import boxlayout.PaddingModifiers;
import boxlayout.SizeModifiers;

import app.chat.components.SearchHintOverlayKt;

import composeutil.NodeUpdater;

import app.dashboard.state.DashboardScreenState;

import geometry.Bounds;

import app.layout.StateSetter;

import uinode.NodeReconciler;
import uinode.NodeSetter;
import uinode.UiNodeFactory;
import uinode.UiNodeOps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked as (Composer, changed flags) where the Integer is the $changed word for this lambda.
 */
public final class MagicScreenContent implements Function2 {
    public final boolean showSearchHint;
    public final Function0 onSearchHintDismiss;
    public final DashboardScreenState screenState;
    public final float topInset;
    public final Function1 onPageChanged;
    public final Function2 onItemSelected;
    public final Function0 onRefresh;
    public final Function1 onTagClick;
    public final Function0 onSearchClick;
    public final Function0 onProfileClick;
    public final Function0 onBalanceClick;
    public final Function0 onPremiumClick;
    public final Function0 onNotificationsClick;
    public final DashboardActions actions;
    public final Function0 onCreateClick;
    public final Function1 onCategoryClick;
    public final Function1 onTrendClick;
    public final Function0 onSeeAllClick;
    public final Function1 onAvatarClick;
    public final Function1 onBannerClick;
    public final Function1 onProductClick;
    public final Function0 onPaywallClick;
    public final Function0 onOnboardingDone;
    /**
     * The one MutableState this block both hands to the body, through the remembered setter, and
     * reads back for the hint overlay.
     */
    public final MutableState anchorBoundsState;
    public final Function0 onOverlayConfirm;
    public final Function0 onOverlayDismiss;

    public MagicScreenContent(boolean showSearchHint, Function0 onSearchHintDismiss, DashboardScreenState screenState,
            float topInset, Function1 onPageChanged, Function2 onItemSelected, Function0 onRefresh,
            Function1 onTagClick, Function0 onSearchClick, Function0 onProfileClick, Function0 onBalanceClick,
            Function0 onPremiumClick, Function0 onNotificationsClick, DashboardActions actions,
            Function0 onCreateClick, Function1 onCategoryClick, Function1 onTrendClick, Function0 onSeeAllClick,
            Function1 onAvatarClick, Function1 onBannerClick, Function1 onProductClick, Function0 onPaywallClick,
            Function0 onOnboardingDone, MutableState anchorBoundsState, Function0 onOverlayConfirm,
            Function0 onOverlayDismiss) {
        this.showSearchHint = showSearchHint;
        this.onSearchHintDismiss = onSearchHintDismiss;
        this.screenState = screenState;
        this.topInset = topInset;
        this.onPageChanged = onPageChanged;
        this.onItemSelected = onItemSelected;
        this.onRefresh = onRefresh;
        this.onTagClick = onTagClick;
        this.onSearchClick = onSearchClick;
        this.onProfileClick = onProfileClick;
        this.onBalanceClick = onBalanceClick;
        this.onPremiumClick = onPremiumClick;
        this.onNotificationsClick = onNotificationsClick;
        this.actions = actions;
        this.onCreateClick = onCreateClick;
        this.onCategoryClick = onCategoryClick;
        this.onTrendClick = onTrendClick;
        this.onSeeAllClick = onSeeAllClick;
        this.onAvatarClick = onAvatarClick;
        this.onBannerClick = onBannerClick;
        this.onProductClick = onProductClick;
        this.onPaywallClick = onPaywallClick;
        this.onOnboardingDone = onOnboardingDone;
        this.anchorBoundsState = anchorBoundsState;
        this.onOverlayConfirm = onOverlayConfirm;
        this.onOverlayDismiss = onOverlayDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The block runs unless the low two bits of changed equal 2 and the composer may skip. For
        // example, changed = 2 gives (2 & 3) == 2 with bit 0 clear, which can lead to
        // skipToGroupEnd. changed = 3 or any odd value always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trace event is emitted only while a composition trace is active and is ended at
            // the bottom of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2027309416, changed, -1,
                        "app.valbeza.screen.magic.main.MagicScreen.<anonymous> (MagicComposeFragment.kt:392)");
            }
            // The outer box uses fillMaxSize with no padding.
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment contentAlignment = Alignments.contentAlignment;
            // Passing false as the first argument means children do not inherit the box's minimum
            // constraints.
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(false, contentAlignment);
            // The composite key hash identifies this position in the composition and is written
            // into the node below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            UiNodeFactory constructor = UiNodeOps.constructor;
            // Without an applier no node can be created, so invalidApplier reports the error
            // before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node is created when the composer is inserting, which is the first composition
            // of this position; on later passes the existing node is reused with useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The Updater writes each property to the node: the measure policy, the local map, the
            // key hash, the on-device reconcile and finally the materialized modifier.
            Composer updater = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = UiNodeOps.setCompositionLocalMap;
            Updater.set_impl_2(updater, currentCompositionLocalMap, setCompositionLocalMap);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // init_impl_2 writes the key hash only when the node is new, unlike set_impl_2, which
            // writes on every pass.
            Updater.init_impl_2(updater, integer, setCompositeKeyHash);
            NodeReconciler applyOnDeviceSet = UiNodeOps.applyOnDeviceSet;
            Updater.reconcile_impl(updater, applyOnDeviceSet);
            NodeSetter setModifier = UiNodeOps.setModifier;
            Updater.set_impl_2(updater, modifier, setModifier);
            // The inner box has the same full-size modifier plus insets padding, so everything
            // inside it stays clear of the insets.
            Modifier paddedModifier = PaddingModifiers.insetsPadding(fillMaxSize);
            MeasurePolicy innerMeasurePolicy = BoxPolicies.boxMeasurePolicy(false, contentAlignment);
            // A second hash is read here because the composer's position has moved into the outer
            // node.
            int innerHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Node creation and reuse follow the same rule as the outer box and use the same node
            // constructor.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // NodeUpdater applies the same properties to the inner node as the outer one received,
            // through helper calls.
            Composer innerUpdater = NodeUpdater.applyPolicyAndLocals(composer, innerMeasurePolicy, setMeasurePolicy,
                    innerCompositionLocalMap, setCompositionLocalMap);
            NodeUpdater.applyKeyHash(innerHashCode, innerUpdater, setCompositeKeyHash, innerUpdater,
                    applyOnDeviceSet);
            Updater.set_impl_2(innerUpdater, innerModifier, setModifier);
            // The setter is kept in the slot table, so recompositions pass the same Function1
            // instance to DashboardBody.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState state = anchorBoundsState;
            // Only the first composition here builds the StateSetter; it captures the
            // anchorBoundsState seen at that time and keeps it even if a later instance carries a
            // different state.
            if (remembered == empty) {
                remembered = new StateSetter(state, 24);
                composer.updateRememberedValue(remembered);
            }
            // This remembered setter becomes DashboardBody's onAnchorPositioned argument.
            Function1 onAnchorPositioned = (Function1) remembered;
            DashboardScreenState screenState = this.screenState;
            float topInset = this.topInset;
            Function1 onPageChanged = this.onPageChanged;
            Function2 onItemSelected = this.onItemSelected;
            Function0 onRefresh = this.onRefresh;
            Function1 onTagClick = this.onTagClick;
            Function0 onSearchClick = this.onSearchClick;
            Function0 onProfileClick = this.onProfileClick;
            Function0 onBalanceClick = this.onBalanceClick;
            Function0 onPremiumClick = this.onPremiumClick;
            Function0 onNotificationsClick = this.onNotificationsClick;
            DashboardActions actions = this.actions;
            Function0 onCreateClick = this.onCreateClick;
            Function1 onCategoryClick = this.onCategoryClick;
            Function1 onTrendClick = this.onTrendClick;
            Function0 onSeeAllClick = this.onSeeAllClick;
            Function1 onAvatarClick = this.onAvatarClick;
            Function1 onBannerClick = this.onBannerClick;
            Function1 onProductClick = this.onProductClick;
            Function0 onPaywallClick = this.onPaywallClick;
            Function0 onOnboardingDone = this.onOnboardingDone;
            boolean showSearchHint = this.showSearchHint;
            State boundsState = state;
            // The body is composed first inside the padded box, so later children of that box are
            // drawn over it.
            MagicComposables.DashboardBody(screenState, topInset, onPageChanged, onItemSelected, onRefresh,
                    onTagClick, onSearchClick, onProfileClick, onBalanceClick, onPremiumClick, onNotificationsClick,
                    actions, onCreateClick, onCategoryClick, onTrendClick, onSeeAllClick, onAvatarClick,
                    onBannerClick, onProductClick, onPaywallClick, onOnboardingDone, onAnchorPositioned,
                    showSearchHint, composer, 0, 0, 48);
            // The pill overlay is aligned by overlayAlignment through the box scope, and it is
            // placed relative to the padded inner box.
            BoxAlignment overlayAlignment = Alignments.overlayAlignment;
            Modifier overlayModifier = BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, overlayAlignment);
            // The overlay (the dashboard's pill) fades in and out with its visibility, aligned by
            // overlayAlignment inside the padded box.
            VisibilityAnimation.AnimatedVisibility(screenState.getPillState().isVisible(), overlayModifier,
                    FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                    ComposableLambdaKt.rememberComposableLambda(-1631260796, true,
                            new MagicOverlayContent(screenState, onOverlayConfirm, onOverlayDismiss, topInset),
                            composer, 54),
                    composer, 200064, 16);
            // This closes the inner box, so the search hint below becomes a child of the outer,
            // unpadded box and is drawn above the whole padded content.
            composer.endNode();
            // The hint reads boundsState only on this branch, so the anchor bounds are consulted
            // only when the hint is shown.
            if (showSearchHint) {
                composer.startReplaceGroup(857459049);
                SearchHintOverlayKt.SearchHintOverlay((Bounds) boundsState.getValue(), onSearchHintDismiss, composer,
                        0);
            } else {
                // Each branch opens a group with its own key, so Compose treats the shown and
                // hidden hint as different content rather than matching their slots.
                composer.startReplaceGroup(838833536);
            }
            // One endReplaceGroup closes whichever group the branch opened.
            composer.endReplaceGroup();
            // This closes the outer box opened at the top of the block.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the block is skipped, the composer keeps the previous output of this group
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
