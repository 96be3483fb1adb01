package app.data.flow

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The main screen (MagicComposeFragment over App's Koin graph and the server): its compose view shows the magic
 * dashboard (ScreenContentLambda kind 26: MagicScreen).
 */
@RunWith(RobolectricTestRunner::class)
class MagicComposeFragmentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theMainScreenShowsItsDashboard() {
        // Frames come only as the looper's clock moves on: an endless animation on the screen (an infinite transition)
        // would otherwise draw frame after frame without idleFor ever reaching its end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        navController.navigate(FeedDestination.Main.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MagicComposeFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MagicComposeFragment
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        var texts = emptyList<String>()
        idleUntil {
            val root = view.getChildAt(0) as? RootForTest
            texts = root?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
            "Profile" in texts
        }
        // The dashboard's header (its profile button) over the fragment's bottom bar.
        assertTrue(texts.toString(), "Profile" in texts && "Home" in texts)
    }

    @Test
    fun aBannerTapOpensItsLinkInTheWaterfallAndTheGrid() {
        ShadowChoreographer.setPaused(true)
        // Two segments of the server's categories, one a layout, and the remote config's banner placed on each.
        for (layout in listOf("waterfall", "grid")) {
            server.segments += JsonParser.parseString(
                """{"layout_style":"$layout","segment":{"icon":"","title":"$layout","segment_id":"$layout"},
                   "screen":{"title":"$layout","shows_create_button":false},"source":{"type":"categories","tags":[]}}""",
            )
        }
        GlobalContext.get().get<app.di.modules.RemoteConfigRepository>().remoteConfig.valueReader.activeCache.values["remote_banners"] =
            """{"carousels":[],"banners":[{"id":"b1","content_url":"${server.url}/media/b1.mp4","deeplink":"valbeza://custom_style",
               "blurhash":{"hash":"LKO2","url":"${server.url}/media/b1.png","x_components":4,"y_components":3},
               "placements":[{"segment_id":"waterfall"},{"segment_id":"grid"}]}]}"""
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        navController.navigate(FeedDestination.Main.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        for (layout in listOf("waterfall", "grid")) {
            idleUntil {
                (host.childFragmentManager.primaryNavigationFragment as? MagicComposeFragment)?.viewModel?.screenStates?.value.orEmpty()
                    .any { it.categoriesSegment.getTag() == layout }
            }
            (activity.navigator as AppNavigator).openDeeplink("valbeza://select_segment?tags=$layout")
            // The banner: a tap across the screen's width with no text or role.
            var banner: SemanticsNode? = null
            idleUntil {
                val fragment = host.childFragmentManager.primaryNavigationFragment as? MagicComposeFragment
                val view = fragment?.takeIf { it.viewModel.screenUiState.value?.categoriesSegment?.getTag() == layout }
                    ?.requireView()?.findViewById<ComposeView>(R.id.compose_view)
                banner = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty().firstOrNull {
                    SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
                        SemanticsProperties.Role !in it.config && it.size.width > view!!.width * 3 / 4
                }
                banner != null
            }
            assertTrue(layout, banner != null)
            banner!!.config[SemanticsActions.OnClick].action!!()
            idleUntil { navController.currentDestination?.route?.startsWith(FeedDestination.CreateStyleScreen.route) == true }
            assertEquals(layout, FeedDestination.CreateStyleScreen.route, navController.currentDestination?.route?.substringBefore('?'))
            navController.popBackStack()
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
