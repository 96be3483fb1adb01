/*
 * Derives two views of a BillingState: it counts as resolved only when it is Ready2, and its
 * AccountStatus is LOADING while Idle or taken from a Ready2 state's subscription.
 */
package app.chat.components

import app.analytics.events.AccountStatus
import app.analytics.events.Active
import app.analytics.events.EmptyInput
import app.analytics.events.Idle
import app.analytics.events.Ready2
import app.analytics.events.BillingState
import app.analytics.events.Trial

val BillingState.isResolved: Boolean
    get() = this is Ready2

val BillingState.toSubscriptionStatus: AccountStatus
    get() = when (this) {
        Idle -> AccountStatus.LOADING
        is Ready2 -> when (subscription) {
            EmptyInput -> AccountStatus.NONE
            is Trial -> AccountStatus.TRIAL
            is Active -> AccountStatus.ACTIVE
            else -> AccountStatus.NONE
        }
    }
