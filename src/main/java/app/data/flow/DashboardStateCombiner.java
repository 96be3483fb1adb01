/*
 * Reads eight State holders, casts each current value to its expected type and packs them with the
 * list's scroll state into a new HeaderUiState. Each invoke builds a fresh object from whatever
 * the states hold at that moment, and it keeps no cache.
 */
package app.data.flow;

import androidx.compose.runtime.State;

import app.domain.entities.Product;
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import app.dashboard.state.HeaderUiState;

import java.util.List;

import app.analytics.events.AccountStatus;
import app.analytics.events.Balance2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class DashboardStateCombiner implements Function0 {
    /**
     * Passed into the HeaderUiState as is rather than read, so the header receives the live scroll
     * state object.
     */
    public final LazyListState scrollController;
    public final State balanceState;
    public final State itemsState;
    public final State productState;
    public final State dashboardState;
    public final State promoState;
    public final State loadingState;
    public final State refreshingState;
    public final State premiumState;

    public DashboardStateCombiner(LazyListState scrollController, State balanceState, State itemsState,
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
        // Each cast assumes the holder carries the named type; a holder with another type fails
        // here with ClassCastException.
        Balance2 balance = (Balance2) balanceState.getValue();
        List items = (List) itemsState.getValue();
        Product product = (Product) productState.getValue();
        DashboardScreenUiState dashboard = (DashboardScreenUiState) dashboardState.getValue();
        AccountStatus promo = (AccountStatus) promoState.getValue();
        // The three flags are unboxed into boolean, so a holder whose value is null throws
        // NullPointerException instead of yielding false.
        boolean loading = (Boolean) loadingState.getValue();
        boolean refreshing = (Boolean) refreshingState.getValue();
        boolean premium = (Boolean) premiumState.getValue();
        // HeaderUiState takes its arguments in a different order from the reads above: product
        // before promo, then items, the dashboard state and the scroll controller, and the three
        // flags last.
        return new HeaderUiState(balance, product, promo, items, dashboard, scrollController, loading, refreshing,
                premium);
    }
}
