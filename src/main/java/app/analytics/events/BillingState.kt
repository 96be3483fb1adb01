package app.analytics.events

/** The billing state: Idle until the store has answered, then Ready2 with the subscription and whether anything was bought. */
sealed interface BillingState : Tagged

/** The store has not answered yet. */
data object Idle : BillingState
