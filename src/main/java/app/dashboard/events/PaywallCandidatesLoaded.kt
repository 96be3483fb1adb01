/*
 * Dashboard event that carries one loaded set of startup paywall candidates.
 */
package app.dashboard.events

import app.chat.ai.StartupPaywallCandidates

data class PaywallCandidatesLoaded(
    val candidates: StartupPaywallCandidates,
) : DashboardEvent
