package app.chat.ai

import android.net.Uri
import android.os.Looper
import app.account.AppsFlyerListener
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * What the main view model's start collects, over App's graph: the install attribution's deferred deep link
 * (AppsFlyerListener) comes out of the deep-link handler's pending links, and the start paywall opens once for a free
 * account whose onboarding and profile are loaded.
 */
@RunWith(RobolectricTestRunner::class)
class StartupSignalsTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun attributedDeepLinkIsPending() = runBlocking {
        val analytics = GlobalContext.get().get<AnalyticsRepository>() as AnalyticsRepositoryImpl
        val handler = AnalyticsHolder(analytics)
        AppsFlyerListener(analytics).onConversionDataSuccess(mutableMapOf("campaign" to "spring"))
        assertNull(withTimeoutOrNull(300) { handler.pendingDeepLinks.first() })

        AppsFlyerListener(analytics).onConversionDataSuccess(mutableMapOf("af_dp" to "valbeza://promocode/WELCOME"))
        val link = handler.pendingDeepLinks.first()
        assertEquals(Uri.parse("valbeza://promocode/WELCOME"), link)
        assertEquals("promocode", link.host)
    }

    @Test
    fun startPaywallOpensOnceForFreeAccount() = runBlocking {
        val koin = GlobalContext.get()
        val trigger = RewardsDependencies(koin.get(), koin.get(), koin.get())
        val deadline = System.currentTimeMillis() + 10_000
        while (trigger.paymentsRepository.paywallState.value == AccountStatus.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        trigger.update(null, "config", "profile")
        trigger.update("done", "config", "profile")
        trigger.update("done", "config", "profile")

        assertEquals(PaywallTrigger.DEFAULT, trigger.paywalls.first())
        assertNull(withTimeoutOrNull(300) { trigger.paywalls.first() })
    }
}
