package app.data.flow;

import androidx.compose.runtime.State;

import app.domain.entities.Product;
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import app.dashboard.state.HeaderUiState;

import java.util.List;

import magicstate.Balance;
import magicstate.PromoState;

import scroll.ScrollController;

import kotlin.jvm.functions.Function0;

/**
 * Builds a HeaderUiState from nine states, reading every one on each call, so the result reflects
 * all their current values.
 */
public final class DashboardStateCombiner implements Function0 {
    public final ScrollController scrollController;
    public final State balanceState;
    public final State itemsState;
    public final State productState;
    public final State dashboardState;
    public final State promoState;
    public final State loadingState;
    public final State refreshingState;
    public final State premiumState;

    public DashboardStateCombiner(ScrollController scrollController, State balanceState, State itemsState,
            State productState, State dashboardState, State promoState, State loadingState, State refreshingState,
            State premiumState) {
        this.scrollController = scrollController;
        this.balanceState = balanceState;
        this.itemsState = itemsState;
        this.productState = productState;
        this.dashboardState = dashboardState;
        this.promoState = promoState;
        this.loadingState = loadingState;
        this.refreshingState = refreshingState;
        this.premiumState = premiumState;
    }

    @Override
    public final Object invoke() {
        Balance balance = (Balance) balanceState.getValue();
        List items = (List) itemsState.getValue();
        Product product = (Product) productState.getValue();
        DashboardScreenUiState dashboard = (DashboardScreenUiState) dashboardState.getValue();
        PromoState promo = (PromoState) promoState.getValue();
        // Unboxing throws if any of these three states holds null.
        boolean loading = (Boolean) loadingState.getValue();
        boolean refreshing = (Boolean) refreshingState.getValue();
        boolean premium = (Boolean) premiumState.getValue();
        // HeaderUiState takes product before promo and items after it, not in field order; keep
        // positions when changing either side.
        return new HeaderUiState(balance, product, promo, items, dashboard, scrollController, loading, refreshing,
                premium);
    }
}
