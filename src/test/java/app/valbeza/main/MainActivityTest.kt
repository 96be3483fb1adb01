package app.valbeza.main

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.data.flow.MagicComposeFragment
import app.feed.FeedDestination
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.onboarding.OnboardingFragment
import app.profile.ProfileScreen
import app.valbeza.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The main activity over App's Koin graph and the server: its navigation graph starts on the start destination's
 * screen (onboarding on a first start, else the main screen), and the bottom menu's profile item opens the profile;
 * nothing reaches the main thread uncaught meanwhile (a start-up coroutine's failure there would end the app).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()
    private val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    @Test
    fun startsOnItsStartScreenAndTheProfileItemOpensTheProfile() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        // The graph is set once the startup view model's launch state is known.
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val screens = mapOf(
            FeedDestination.Main.route to MagicComposeFragment::class.java,
            FeedDestination.MainOnboarding.route to OnboardingFragment::class.java,
        )
        val start = navController.graph.startDestinationRoute
        assertEquals(start, navController.currentDestination?.route)
        assertEquals(screens[start], host.childFragmentManager.primaryNavigationFragment?.javaClass)

        activity.findViewById<View>(R.id.menu_profile).performClick()
        // The destination changes at once; its fragment is shown when the fragment manager runs its transaction.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProfileScreen }
        assertEquals(FeedDestination.Profile.route, navController.currentDestination?.route)
        assertEquals(ProfileScreen::class.java, host.childFragmentManager.primaryNavigationFragment?.javaClass)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun theRoutesShownAreNotTheAnalyticsUserId() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val amplitude = (GlobalContext.get().get<AnalyticsRepository>() as AnalyticsRepositoryImpl).amplitude
        assertNotEquals(activity.navController.currentDestination?.route, amplitude.getUserId())
        activity.findViewById<View>(R.id.menu_profile).performClick()
        idleUntil { activity.navController.currentDestination?.route == FeedDestination.Profile.route }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(FeedDestination.Profile.route, amplitude.getUserId())
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
