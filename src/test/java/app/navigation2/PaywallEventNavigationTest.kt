package app.navigation2

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics.events.AnalyticsEvent
import app.analytics.events.PaywallTrigger
import app.domain.repositories.AnalyticsRepository
import app.feed.FeedDestination
import app.media.UriJsonCodec
import app.valbeza.R
import com.google.gson.Gson
import dashboard.PaywallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import mainscreen.EventNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import v20.p1_2

/**
 * MainActivity's handling of a paywall event: the router opens the paywall with its trigger and, for a
 * gift trigger, the gift screen on top; the wait on the fullscreen offers ends only once both are closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallEventNavigationTest {
    private val analytics = object : AnalyticsRepository {
        override val primaryTracker = emptyFlow<Any?>()
        override val secondaryTracker = emptyFlow<Any?>()
        override val session = p1_2()
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun logError(message: String?, throwable: Throwable?) {}
        override fun setUserId(id: String?) {}
        override fun setUserProperties(properties: app.analytics.events.KeyValue?) {}
        override fun setConsent(type: String, granted: Boolean) {}
    }

    @Test
    fun giftPaywallOpensPaywallThenGiftAndTheWaitEndsWhenBothClose() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_GlamApp)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        navController.graph = navController.createGraph(startDestination = FeedDestination.Main.route) {
            fragment<Fragment>(FeedDestination.Main.route)
            fragment<Fragment>(FeedDestination.Gift.route)
            fragment<Fragment>(FeedDestination.Paywall.route + "/{trigger}?from_feed={from_feed}") {
                argument("trigger", NavArgumentsAction(25))
                argument("from_feed", NavArgumentsAction(26))
            }
        }
        val router = AppNavigator(navController, UriJsonCodec(Gson()), analytics)
        val main = Looper.getMainLooper()

        EventNavigationAction(PaywallEvent(PaywallTrigger.FirstGift), 0).invoke(router)
        shadowOf(main).idle()
        val stack = navController.currentBackStack.value.mapNotNull { it.destination.route }
            .map { FeedDestination.fromRoute(it) }
        assertEquals(listOf(FeedDestination.Main, FeedDestination.Paywall, FeedDestination.Gift), stack)
        val paywall = navController.previousBackStackEntry!!
        assertEquals("first_gift", paywall.arguments!!.getString("trigger"))

        val fullscreen = arrayOf(FeedDestination.Paywall, FeedDestination.Gift, FeedDestination.NewGift)
        val wait = CoroutineScope(Dispatchers.Main).launch { router.awaitDestinationsClosed(fullscreen) }
        shadowOf(main).idle()
        router.back()
        shadowOf(main).idle()
        assertFalse(wait.isCompleted)
        router.back()
        shadowOf(main).idle()
        assertTrue(wait.isCompleted)
        assertEquals(FeedDestination.Main.route, navController.currentDestination!!.route)
    }
}
