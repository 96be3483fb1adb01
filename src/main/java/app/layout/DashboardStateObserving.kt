package app.layout

import app.paging.CommunityController
import app.ui.dashboard.DashboardStateHolder

/** The dashboard's tab picked again: its list goes back to the top, then its pages load afresh. */
suspend fun DashboardStateHolder.startObserving(items: CommunityController) {
    dispatch()
    items.items.refresh()
}
