package app.debug

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.account.PaywallController
import app.analytics.events.FeatureFlag
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The debug panel in the main activity's graph: its screen (DebugScreenContent) opens the experiments route, which shows
 * a card a flag; its payment overrides (the purchases switch, an active subscription chip) keep nothing, so the switch
 * stays off and the premium check stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class DebugScreenContentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun debugScreenOpensExperimentsAndItsPaymentOverridesKeepNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        (activity.navigator as AppNavigator).navigate(FeedDestination.DebugPanel.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DebugFragment }
        val debug = host.childFragmentManager.primaryNavigationFragment!!

        val switch = nodes(debug).single { SemanticsProperties.ToggleableState in it.config }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!()
        nodes(debug).single { "ACTIVE:Play" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        // The overrides are launched in the view model's scope; their effect (none) shows once they have run.
        repeat(10) { idle() }
        assertEquals(ToggleableState.Off, nodes(debug).single { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsProperties.ToggleableState])
        assertFalse(GlobalContext.get().get<PaywallController>().isPremium.value)

        nodes(debug).single { "Experiments" in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DebugOverrideFragment }
        assertEquals(FeedDestination.Experiments.route, navController.currentDestination?.route)
        val experiments = host.childFragmentManager.primaryNavigationFragment!!
        // A card a flag, each described by its backend key.
        val first = FeatureFlag.all.first().keyName
        // Compose measures a list whose items changed when it draws, and Robolectric draws nothing: the test asks for the layout.
        idleUntil {
            experiments.requireView().findViewById<ComposeView>(R.id.compose_view).getChildAt(0).requestLayout()
            nodes(experiments).any { n -> texts(n).any { first in it } }
        }
        val shown = nodes(experiments).flatMap { texts(it) }
        assertTrue(shown.toString(), FeatureFlag.all.take(2).all { f -> shown.any { f.keyName in it } })
    }

    private fun nodes(fragment: Fragment): List<SemanticsNode> {
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) idle()
    }
}
