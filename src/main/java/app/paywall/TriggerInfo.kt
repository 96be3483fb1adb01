package app.paywall

import app.analytics.events.PaywallTrigger

/** How analytics names what opened a paywall: source is the trigger's own value. */
class TriggerInfo(val source: String)

val PaywallTrigger.triggerInfo: TriggerInfo
    get() = TriggerInfo(value)
