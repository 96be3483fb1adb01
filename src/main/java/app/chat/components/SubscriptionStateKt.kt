package app.chat.components

import app.analytics.events.AccountStatus
import app.analytics.events.Active
import app.analytics.events.EmptyInput
import subscription.Loading
import app.analytics.events.Ready2
import app.analytics.events.Tagged
import app.analytics.events.Trial

/**
 * Only Ready2 counts as resolved, so Loading is false.
 */
val Tagged.isResolved: Boolean
    get() = this is Ready2

val Tagged.toSubscriptionStatus: AccountStatus
    get() = when (this) {
        Loading -> AccountStatus.LOADING
        is Ready2 -> when (subscription) {
            EmptyInput -> AccountStatus.NONE
            is Trial -> AccountStatus.TRIAL
            is Active -> AccountStatus.ACTIVE
        }
    }
