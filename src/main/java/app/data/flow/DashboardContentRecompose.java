/*
 * Stores the 25 value arguments and three changed-flag words of one
 * MagicComposables.DashboardContent call and replays that call when invoked with a Composer. The
 * argument set differs from the body wrapper: it adds onSearchHintDismiss, onOverlayConfirm and
 * onOverlayDismiss and has no anchor callback. That is because DashboardContent builds the anchor
 * setter and the overlays itself. invoke rebuilds the flag words and forwards everything
 * unchanged.
 */
package app.data.flow;

import app.media.DashboardActions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dashboard.state.DashboardScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked as (Composer, Integer); the Integer is not read, because the flags come from the
 * captured fields instead.
 */
public final class DashboardContentRecompose implements Function2 {
    public final DashboardScreenState screenState;
    public final DashboardActions actions;
    public final float topInset;
    public final Function2 onItemSelected;
    public final Function0 onRefresh;
    public final Function0 onSearchClick;
    public final Function0 onProfileClick;
    public final Function1 onTagClick;
    public final Function0 onBalanceClick;
    public final Function1 onPageChanged;
    public final Function0 onPremiumClick;
    public final Function1 onCategoryClick;
    public final Function0 onNotificationsClick;
    public final Function0 onCreateClick;
    public final Function0 onSeeAllClick;
    public final Function0 onPaywallClick;
    public final Function1 onTrendClick;
    public final Function0 onOnboardingDone;
    public final Function1 onAvatarClick;
    public final Function1 onBannerClick;
    public final Function1 onProductClick;
    /**
     * The three overlay handlers sit among the flags for the hint and pill overlays; they are
     * stored in the order the constructor receives them, which is not the order of the body
     * wrapper's fields.
     */
    public final Function0 onSearchHintDismiss;
    public final Function0 onOverlayConfirm;
    public final boolean showSearchHint;
    public final Function0 onOverlayDismiss;
    /**
     * The first word covers the earliest parameters in the signature, and changed1 and changed2
     * cover the later ones. The three words must stay aligned with DashboardContent's parameter
     * order, or flags would describe the wrong arguments.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public DashboardContentRecompose(DashboardScreenState screenState, DashboardActions actions, float topInset,
            Function2 onItemSelected, Function0 onRefresh, Function0 onSearchClick, Function0 onProfileClick,
            Function1 onTagClick, Function0 onBalanceClick, Function1 onPageChanged, Function0 onPremiumClick,
            Function1 onCategoryClick, Function0 onNotificationsClick, Function0 onCreateClick,
            Function0 onSeeAllClick, Function0 onPaywallClick, Function1 onTrendClick, Function0 onOnboardingDone,
            Function1 onAvatarClick, Function1 onBannerClick, Function1 onProductClick,
            Function0 onSearchHintDismiss, Function0 onOverlayConfirm, boolean showSearchHint,
            Function0 onOverlayDismiss, int changed, int changed1, int changed2) {
        this.screenState = screenState;
        this.actions = actions;
        this.topInset = topInset;
        this.onItemSelected = onItemSelected;
        this.onRefresh = onRefresh;
        this.onSearchClick = onSearchClick;
        this.onProfileClick = onProfileClick;
        this.onTagClick = onTagClick;
        this.onBalanceClick = onBalanceClick;
        this.onPageChanged = onPageChanged;
        this.onPremiumClick = onPremiumClick;
        this.onCategoryClick = onCategoryClick;
        this.onNotificationsClick = onNotificationsClick;
        this.onCreateClick = onCreateClick;
        this.onSeeAllClick = onSeeAllClick;
        this.onPaywallClick = onPaywallClick;
        this.onTrendClick = onTrendClick;
        this.onOnboardingDone = onOnboardingDone;
        this.onAvatarClick = onAvatarClick;
        this.onBannerClick = onBannerClick;
        this.onProductClick = onProductClick;
        this.onSearchHintDismiss = onSearchHintDismiss;
        this.onOverlayConfirm = onOverlayConfirm;
        this.showSearchHint = showSearchHint;
        this.onOverlayDismiss = onOverlayDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Setting bit 0 marks the replay as forced, so DashboardContent runs even when its flags
        // would otherwise allow a skip. The value then passes through updateChangedFlags like the
        // other two words.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // No force bit here or in changed2, because only the first word carries one.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // This argument list follows DashboardContent's signature, not the field declaration
        // order. actions comes second and showSearchHint sits between onOverlayConfirm and
        // onOverlayDismiss, so moving a field does not require moving an argument, but reordering
        // the signature does.
        MagicComposables.DashboardContent(screenState, actions, topInset, onItemSelected, onRefresh, onSearchClick,
                onProfileClick, onTagClick, onBalanceClick, onPageChanged, onPremiumClick, onCategoryClick,
                onNotificationsClick, onCreateClick, onSeeAllClick, onPaywallClick, onTrendClick, onOnboardingDone,
                onAvatarClick, onBannerClick, onProductClick, onSearchHintDismiss, onOverlayConfirm, showSearchHint,
                onOverlayDismiss, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        // Unit is returned because the Function2 contract needs an object and the composable
        // produces none.
        return Unit.INSTANCE;
    }
}
