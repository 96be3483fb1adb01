package app.dashboard3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.data.flow.MagicComposeFragment
import app.feed.FeedDestination
import app.onboarding.goThroughTheSurvey
import app.valbeza.R
import app.valbeza.main.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bottom menu's daily shots item, reached as a user does (the first start's survey gone through, its paywall closed)
 * over App's Koin graph and the server with its catalog: DashboardFragment opens and its compose view shows the daily
 * shots' screen (app.zalsano.ScreenContentLambda kind 29, then ScreenComposableLambda kind 2) under the segment's title,
 * with the server's shots (GET community/daily_shot/items) as cells, each asking for its picture; a tap on one opens it
 * as the dashboard items screen's cells do. Nothing reaches the main thread uncaught.
 */
@RunWith(RobolectricTestRunner::class)
class DailyShotsTabTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theDailyShotsItemShowsTheServersShots() {
        app.server.load()
        app.start().goThroughTheSurvey()
        app.tap("Close")
        app.idleUntil { app.screen() is MagicComposeFragment }

        app.activity.findViewById<View>(R.id.menu_daily_shots).performClick()
        app.idleUntil { app.screen() is DashboardFragment }
        assertEquals(FeedDestination.DailyShots.route, app.route)
        val screen = app.screen() as DashboardFragment
        // The catalog's daily shots screen is titled so; its three shots are cells (a tap with no text and no role: the
        // subtag and Create have their text, the bottom bar its role), each picture asked for.
        fun cells() = nodes(screen.view).filter {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config && SemanticsProperties.Text !in it.config
        }
        app.idleUntil { cells().size == 3 }
        app.assertShown("Daily shots")
        assertEquals(3, cells().size)
        val pictures = listOf("shot1", "shot2", "shot3").map { "GET /media/$it.png" }
        app.idleUntil { app.server.received.containsAll(pictures) }
        assertTrue(app.server.received.toString(), app.server.received.containsAll(pictures))

        cells().first().config[SemanticsActions.OnClick].action!!()
        app.idleUntil { app.route?.startsWith(FeedDestination.AiProfileTutorial.route) == true }
        assertEquals(FeedDestination.AiProfileTutorial.route, app.route?.substringBefore('/'))
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    private fun nodes(view: View?): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
