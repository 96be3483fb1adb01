package dashboard

import app.analytics.events.PaywallTrigger
import app.dashboard.events.DashboardEvent

/**
 * The dashboard's requests that the main activity carries out (MainActivity.handleEvent): ask for
 * the notification permission, open a paywall, the daily bonus, the ready AI profile or the
 * community tab, or nothing.
 */
object NotificationPermissionRequested : DashboardEvent

object NoOpEvent : DashboardEvent

data class PaywallEvent(val trigger: PaywallTrigger) : DashboardEvent

object DailyBonusEvent : DashboardEvent

data class ShowAiProfileReadyEvent(val personId: String) : DashboardEvent

object CommunityEvent : DashboardEvent
