package app.valbeza.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import app.account.OnboardingRepository
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.dashboard.events.LaunchState
import app.dashboard.events.StartupState
import app.feed.FeedDestination
import app.valbeza.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The program as a test starts it: the replacement server (before App, so the app's base addresses point at it), then
 * MainActivity over App's Koin graph, settled as a user sees it (settleStart), with what reaches the main thread
 * uncaught collected; the shown screen's texts and taps on its buttons. [stop] after the test.
 */
class StartedApp {
    val server = ReplacementServer.start()
    val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    lateinit var activity: MainActivity

    fun start(): StartedApp {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        return this
    }

    fun stop() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    val route get() = activity.navController.currentDestination?.route

    fun screen() = activity.screen()

    fun texts() = activity.nodes().flatMap { it.texts() }

    /** Waits until [text] shows, then checks that it does and that nothing reached the main thread meanwhile. */
    fun assertShown(text: String) {
        idleUntil { text in texts() }
        assertTrue("$text not in ${texts()}", text in texts())
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    fun tap(label: String) = activity.tap(label)

    fun idleUntil(condition: () -> Boolean) = idle(condition)
}

/**
 * Waits until the start has settled as a user sees it: the start's checks done and their screen shown (the onboarding
 * on a first start), and the start paywall, which opens for an unpaid account once the survey and the user are loaded
 * (RewardsDependencies.update), closed by its Close. Tests that build MainActivity themselves call it after setup().
 */
fun MainActivity.settleStart() {
    val status = GlobalContext.get().get<PaywallController>().paywallState
    idle { (mainViewModel.startupController.state.value as StartupState).destination is LaunchState && status.value != AccountStatus.LOADING }
    if (status.value == AccountStatus.NONE && GlobalContext.get().get<OnboardingRepository>().onboardingConfig.value != null) {
        idle { onPaywall() }
        if (onPaywall()) tap("Close")
    }
    idle { !onPaywall() && nodes().isNotEmpty() }
}

private fun MainActivity.onPaywall() = navController.currentDestination?.route?.startsWith(FeedDestination.Paywall.route + "/") == true

private fun MainActivity.screen() = (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment)
    .childFragmentManager.primaryNavigationFragment

private fun MainActivity.nodes(): List<SemanticsNode> = (screen()?.view?.findViewById<ComposeView>(R.id.compose_view)?.getChildAt(0)
    as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

/** Taps the button labelled [label] once it shows enabled. */
private fun MainActivity.tap(label: String) {
    fun button() = nodes().firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && label in it.texts() }
    idle { button() != null }
    button()!!.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

private fun idle(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        WindowInspector.getGlobalWindowViews().flatMap { it.composeRoots() }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }
}

/**
 * The Compose roots in a window's views. Robolectric makes no draw pass, in which a root lays out what it asked by
 * invalidate() (a fixed-size lazy grid's new items): idle lays them out itself, as Compose's own test rule does.
 */
private fun View.composeRoots(): List<RootForTest> = when (this) {
    is RootForTest -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}
