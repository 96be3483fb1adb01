package app.dashboardlist

import androidx.lifecycle.ViewModel
import app.dashboard2.DashboardScreenStateProvider

/** The dashboard list's view model: each dashboard schema of its list becomes a screen state through [dashboardScreenStateProvider]. */
class DashboardListViewModel(@JvmField val dashboardScreenStateProvider: DashboardScreenStateProvider) : ViewModel()
