package app.chat.components

import app.analytics.events.AccountStatus
import app.analytics.events.Active
import app.analytics.events.EmptyInput
import app.analytics.events.Idle
import app.analytics.events.Ready2
import app.analytics.events.SubscriptionChannel
import app.analytics.events.Trial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The billing state as the account status that the screens and analytics show. */
class SubscriptionStateTest {

    @Test
    fun billingStatesMapToAccountStatuses() {
        assertFalse(Idle.isResolved)
        assertEquals(AccountStatus.LOADING, Idle.toSubscriptionStatus)
        val channel = SubscriptionChannel.entries.first()
        assertEquals(AccountStatus.NONE, Ready2(EmptyInput, false).toSubscriptionStatus)
        assertEquals(AccountStatus.TRIAL, Ready2(Trial(channel), true).toSubscriptionStatus)
        val active = Ready2(Active(channel), true)
        assertTrue(active.isResolved)
        assertEquals(AccountStatus.ACTIVE, active.toSubscriptionStatus)
    }
}
