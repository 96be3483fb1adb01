package app.chat.ai

import app.account.PaywallController
import app.account.StripeAccountSync
import app.account.SubscriptionSync
import app.analytics.events.AuthFlow
import app.analytics.events.Email
import app.analytics.events.PaywallTrigger
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

/** Signing in with an email account: the server is asked for the user's web (Stripe) account, and the account is kept as the web one. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeHandlerTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun signedInAccountIsLookedUpAndKeptAsTheWebAccount() = runBlocking {
        val koin = GlobalContext.get()
        val app = RuntimeEnvironment.getApplication()
        val scope = koin.get<CoroutineScope>()
        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val payments = PaywallController(app, scope, SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState()), paywalls, object : PurchasesRepository {})
        val accounts = koin.get<StripeAccountSync>()
        val handler = EmailChangeHandler(accounts, koin.get(), koin.get(), koin.get(), payments)

        handler.updateUserAccount(Email("ann@example.com", "u-1"), AuthFlow.SETTINGS)

        assertEquals("u-1", server.reports.last()["user_id"].asString)
        assertEquals(Email("ann@example.com", "u-1", isStripe = true), withTimeout(5000) { accounts.state.first { it is Email } })
    }
}
