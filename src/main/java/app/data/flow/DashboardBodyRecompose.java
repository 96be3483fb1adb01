/*
 * Captures every argument of one MagicComposables.DashboardBody call so that the call can be run
 * again later against a Composer. The constructor only stores the values. invoke casts its first
 * argument to Composer and ignores its second. It then rebuilds the three changed-flag words and
 * calls DashboardBody with the stored arguments, so a second run sees exactly what was captured at
 * construction.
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
 * A two-argument function of (Composer, Integer) that returns Unit, the shape Compose uses for a
 * composable body that can be run again.
 */
public final class DashboardBodyRecompose implements Function2 {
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
     * This is the callback DashboardBody is given for reporting where its anchor sits; here it is
     * only carried through unchanged.
     */
    public final Function1 onAnchorPositioned;
    public final boolean showSearchHint;
    /**
     * The three words are the $changed flags of the captured call. Compose packs a few bits per
     * parameter into each int, so DashboardBody's 23 value parameters need three words.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public DashboardBodyRecompose(DashboardScreenState screenState, float topInset, Function1 onPageChanged,
            Function2 onItemSelected, Function0 onRefresh, Function1 onTagClick, Function0 onSearchClick,
            Function0 onProfileClick, Function0 onBalanceClick, Function0 onPremiumClick,
            Function0 onNotificationsClick, DashboardActions actions, Function0 onCreateClick,
            Function1 onCategoryClick, Function1 onTrendClick, Function0 onSeeAllClick, Function1 onAvatarClick,
            Function1 onBannerClick, Function1 onProductClick, Function0 onPaywallClick, Function0 onOnboardingDone,
            Function1 onAnchorPositioned, boolean showSearchHint, int changed, int changed1, int changed2) {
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
        this.onAnchorPositioned = onAnchorPositioned;
        this.showSearchHint = showSearchHint;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 of the first word is set before conversion; in Compose's flag layout that bit
        // forces the body to run instead of skipping it. Each word then goes through the runtime's
        // updateChangedFlags before reuse.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The remaining two words get no force bit, since that bit exists only in the first word.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // Every value is passed by position. Several neighbours share a function type (onRefresh
        // and onSearchClick are both Function0), so a swapped pair would still compile but wire
        // the wrong handler.
        MagicComposables.DashboardBody(screenState, topInset, onPageChanged, onItemSelected, onRefresh, onTagClick,
                onSearchClick, onProfileClick, onBalanceClick, onPremiumClick, onNotificationsClick, actions,
                onCreateClick, onCategoryClick, onTrendClick, onSeeAllClick, onAvatarClick, onBannerClick,
                onProductClick, onPaywallClick, onOnboardingDone, onAnchorPositioned, showSearchHint, composer,
                updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        // The call yields nothing, and Unit satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
