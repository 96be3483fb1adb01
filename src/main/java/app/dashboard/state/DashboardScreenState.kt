package app.dashboard.state

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.analytics.events.AccountStatus
import app.analytics.events.Balance2

// balance and subscriptionStatus are required but not kept
class DashboardScreenState(
    val screen: DashboardScreenUiState,
    val pillState: PillState,
    balance: Balance2,
    subscriptionStatus: AccountStatus,
    val headerUiState: HeaderUiState,
    val aiProfileStatusState: AiProfileStatusState
)
