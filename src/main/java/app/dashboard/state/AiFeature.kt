package app.dashboard.state

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState

/** A dashboard screen as the header lists them (HeaderUiState.dashboardScreens; its tags row shows them). */
typealias AiFeature = DashboardScreenUiState
