/*
 * Internal screen event carrying the trigger that a paywall is shown for.
 */
package app.dashboard.events

import app.analytics.events.PaywallTrigger

internal data class ShowPaywall(
    val trigger: PaywallTrigger,
) : ScreenEvent
