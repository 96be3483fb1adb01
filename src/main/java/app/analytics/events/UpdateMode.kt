package app.analytics.events

/** How a subscription that replaces the current one is charged: only PRORATED charges the prorated price. */
enum class UpdateMode { Deferred, Immediate, WITHOUT_PRORATION, PRORATED }
