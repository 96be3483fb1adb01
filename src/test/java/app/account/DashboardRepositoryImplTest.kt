package app.account

import app.analytics.events.PaywallTrigger
import app.auth.credentials.ItemsRepository
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import com.google.gson.JsonObject
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

/** The dashboard feed: its sections load from the replacement server at start, and a template not among them is fetched by id. */
@RunWith(RobolectricTestRunner::class)
class DashboardRepositoryImplTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        server.stop()
    }

    private fun dashboard(): DashboardRepositoryImpl {
        val app = RuntimeEnvironment.getApplication()
        Selnodex.activate(app, SelnodexConfig.Builder("key").build())
        val koin = GlobalContext.get()
        // Koin has no DashboardRepositoryImpl yet (requested): built from the definitions App's Koin holds.
        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val payments = PaywallController(
            app, scope, SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState()), paywalls, object : PurchasesRepository {},
        )
        val items = ItemsRepository(app, koin.get(), koin.get(), koin.get(), koin.get(), scope)
        return DashboardRepositoryImpl(
            app, koin.get(), scope, koin.get(), koin.get(), koin.get(), koin.get(), items, koin.get(), payments,
        )
    }

    @Test
    fun sectionsLoadAndUnknownTemplatesComeFromTheServer() = runBlocking {
        for (i in 1..2) server.tasks["e$i"] = JsonObject().apply {
            addProperty("event_id", "e$i"); addProperty("status", "READY"); addProperty("image_url", "https://img.example/e$i.jpg")
        }
        val dashboard = dashboard()

        // The repository's own start refreshes the sections: the server has no categories, so the load succeeds empty.
        val sections = withTimeout(10_000) { dashboard.sections.first { it != null } }!!
        assertTrue(sections.isSuccess)
        assertEquals(emptyList<Any>(), sections.getOrThrow())

        assertEquals("e2", dashboard.findItemByIdRemote("e2")?.id)
        assertNull(dashboard.findItemByIdRemote("missing"))
    }

    @Test
    fun aFailedReloadKeepsTheShownSectionsAndIsShownOnlyWhenNothingIs() = runBlocking {
        val dashboard = dashboard()
        val loaded = withTimeout(10_000) { dashboard.sections.first { it != null } }!!
        server.stop()

        dashboard.loadPriorityItems()
        assertEquals(loaded, dashboard.sections.value)

        dashboard.sections.value = null
        dashboard.loadPriorityItems()
        assertTrue(dashboard.sections.value!!.isFailure)
    }
}
