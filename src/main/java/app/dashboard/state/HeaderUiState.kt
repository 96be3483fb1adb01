/*
 * Holds the values the dashboard header is drawn from: balance, optional current plan, account
 * status, the AiFeature screens with the selected one, tag scroll state and three flags. Equality,
 * hashing and the text form are written out by hand over all nine properties. Any property added
 * to the constructor must also go into equals, hashCode and toString, or two states that differ
 * only in it would compare equal.
 */
package app.dashboard.state

import app.domain.entities.Product
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.analytics.events.AccountStatus
import app.analytics.events.Balance2
import v1.LazyListStateHolder

class HeaderUiState(
    val balance: Balance2,
    val currentPlan: Product?,
    val subscriptionStatus: AccountStatus,
    val dashboardScreens: List<AiFeature>,
    val selectedDashboardScreen: DashboardScreenUiState,
    val tagsScrollState: LazyListStateHolder,
    val shouldHighlightProfileButton: Boolean,
    val redesignBottomBar: Boolean,
    val isDebug: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderUiState) return false

        if (balance != other.balance) return false
        if (currentPlan != other.currentPlan) return false
        if (subscriptionStatus != other.subscriptionStatus) return false
        if (dashboardScreens != other.dashboardScreens) return false
        if (selectedDashboardScreen != other.selectedDashboardScreen) return false
        // tagsScrollState is compared with its own equals, so header equality follows however
        // LazyListStateHolder defines it.
        if (tagsScrollState != other.tagsScrollState) return false
        if (shouldHighlightProfileButton != other.shouldHighlightProfileButton) return false
        if (redesignBottomBar != other.redesignBottomBar) return false
        if (isDebug != other.isDebug) return false

        return true
    }

    /**
     * Folds the nine property hashes in constructor order with the multiplier 31; a null
     * currentPlan adds 0, which matches equals treating two null plans as equal.
     */
    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + (currentPlan?.hashCode() ?: 0)
        result = 31 * result + subscriptionStatus.hashCode()
        result = 31 * result + dashboardScreens.hashCode()
        result = 31 * result + selectedDashboardScreen.hashCode()
        result = 31 * result + tagsScrollState.hashCode()
        result = 31 * result + shouldHighlightProfileButton.hashCode()
        result = 31 * result + redesignBottomBar.hashCode()
        result = 31 * result + isDebug.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderUiState(balance=$balance, currentPlan=$currentPlan, subscriptionStatus=$subscriptionStatus, dashboardScreens=$dashboardScreens, selectedDashboardScreen=$selectedDashboardScreen, tagsScrollState=$tagsScrollState, shouldHighlightProfileButton=$shouldHighlightProfileButton, redesignBottomBar=$redesignBottomBar, isDebug=$isDebug)"
    }
}
