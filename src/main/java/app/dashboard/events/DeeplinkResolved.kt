/*
 * Dashboard event carrying the resolved app link, which may be null.
 */
package app.dashboard.events

import app.analytics.events.AppLink

data class DeeplinkResolved(
    val deeplink: AppLink?
) : DashboardEvent
