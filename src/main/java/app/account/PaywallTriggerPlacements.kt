package app.account

import app.analytics.events.PaywallTrigger

/** The SDK placement a trigger opens when no custom paywall overrides it: the one named by the trigger's value. */
val PaywallTrigger.defaultPlacementId: String get() = value

/** The preload group of a trigger: no trigger is given a group of its own, so all placements load together. */
val PaywallTrigger.group: Int get() = 0
