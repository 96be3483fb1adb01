/*
 * Replays one MagicComposables.DashboardHeader call with the fourteen value arguments it captured,
 * a Composer and rebuilt flags. Unlike the body and content wrappers, it reads a
 * DashboardScreenUiState rather than a DashboardScreenState. It also carries a defaults mask next
 * to two changed-flag words. invoke rebuilds the two flag words but passes the defaults mask
 * through untouched.
 */
package app.data.flow;

import app.media.DashboardActions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked as (Composer, Integer), with the Integer ignored.
 */
public final class DashboardHeaderRecompose implements Function2 {
    public final DashboardScreenUiState uiState;
    public final float topInset;
    public final Function2 onItemSelected;
    public final Function1 onPageChanged;
    public final DashboardActions actions;
    public final Function1 onTagClick;
    public final Function0 onRefresh;
    public final Function0 onSearchClick;
    public final Function1 onCategoryClick;
    public final Function0 onProfileClick;
    public final Function1 onTrendClick;
    public final Function1 onAvatarClick;
    public final Function1 onBannerClick;
    /**
     * trailingContent is itself a Function2, so the header receives a further composable-shaped
     * function and hands it on as is.
     */
    public final Function2 trailingContent;
    /**
     * Two flag words suffice because DashboardHeader has fourteen value parameters, fewer than the
     * body and content calls.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults is the mask of parameters that fell back to their default values in the captured
     * call. It is not a changed-flag word, so it is stored and passed on without conversion.
     */
    public final int defaults;

    public DashboardHeaderRecompose(DashboardScreenUiState uiState, float topInset, Function2 onItemSelected,
            Function1 onPageChanged, DashboardActions actions, Function1 onTagClick, Function0 onRefresh,
            Function0 onSearchClick, Function1 onCategoryClick, Function0 onProfileClick, Function1 onTrendClick,
            Function1 onAvatarClick, Function1 onBannerClick, Function2 trailingContent, int changed, int changed1,
            int defaults) {
        this.uiState = uiState;
        this.topInset = topInset;
        this.onItemSelected = onItemSelected;
        this.onPageChanged = onPageChanged;
        this.actions = actions;
        this.onTagClick = onTagClick;
        this.onRefresh = onRefresh;
        this.onSearchClick = onSearchClick;
        this.onCategoryClick = onCategoryClick;
        this.onProfileClick = onProfileClick;
        this.onTrendClick = onTrendClick;
        this.onAvatarClick = onAvatarClick;
        this.onBannerClick = onBannerClick;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 forces the replayed header to run; the word then goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Argument order here must match DashboardHeader's signature, with composer, the two
        // converted words and then defaults last. A misplaced int among the three trailing ints
        // would still compile.
        MagicComposables.DashboardHeader(uiState, topInset, onItemSelected, onPageChanged, actions, onTagClick,
                onRefresh, onSearchClick, onCategoryClick, onProfileClick, onTrendClick, onAvatarClick,
                onBannerClick, trailingContent, composer, updateChangedFlags, updateChangedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
