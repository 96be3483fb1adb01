package app.data.flow

import app.analytics.events.Active
import app.analytics.events.EmptyInput
import app.analytics.events.Idle
import app.analytics.events.Ready2
import app.analytics.events.SubscriptionChannel
import app.analytics.events.Trial
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The billing state as the screens read it through FlowMapper: a Stripe subscriber, and whether anything was bought. */
class FlowMapperTest {

    private fun map(case: Int, vararg values: Any?): List<Any?> = runBlocking {
        val out = mutableListOf<Any?>()
        val mapper = FlowMapper(FlowCollector { out += it }, case)
        values.forEach { mapper.emit(it) }
        out
    }

    @Test
    fun onlyAStripeTrialOrSubscriptionCountsAsAStripeSubscriber() {
        assertEquals(
            listOf(false, false, true, true, false, false),
            map(
                23, Idle, Ready2(EmptyInput, true), Ready2(Trial(SubscriptionChannel.Stripe), false),
                Ready2(Active(SubscriptionChannel.Stripe), true), Ready2(Active(SubscriptionChannel.Play), true),
                Ready2(Trial(SubscriptionChannel.Play), false),
            ),
        )
    }

    @Test
    fun purchasesAreUnknownUntilTheStoreAnswers() {
        assertEquals(listOf(null, true, false), map(24, Idle, Ready2(EmptyInput, true), Ready2(EmptyInput, false)))
    }
}
