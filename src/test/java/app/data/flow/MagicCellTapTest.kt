package app.data.flow

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingData
import app.data.impl.api.DailyShotsApi
import app.feed.FeedDestination
import app.home.items.ScreenState
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import com.google.gson.JsonParser
import dashboard.MagicCellItem
import hd.toMagicItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.valbeza.R
import app.valbeza.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/** A tap on a main-screen cell (MagicScreen's onCellClick, MagicEventHandler kind 0) opens the picker. */
@RunWith(RobolectricTestRunner::class)
class MagicCellTapTest {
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
    fun aTapOnACellOpensThePicker() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        idleUntil { navController.currentDestination != null }
        navController.navigate(FeedDestination.Main.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MagicComposeFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MagicComposeFragment
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        // A screen of one cell, a daily shot as the server gives it, shown as a tap on its category segment shows it.
        server.tasks["e1"] = JsonParser.parseString(
            """{"event_id":"e1","image_url":"${server.url}/media/e1.png","template_id":"t-1","media_type":"photo","user":"u"}""",
        ).asJsonObject
        val shot = runBlocking { GlobalContext.get().get<DailyShotsApi>().getDailyShotsItems(1, 20, "", "", mutableMapOf()) }
        val cells = listOf(MagicCellItem("daily_shot", shot.items.single().toMagicItem()))
        val shown = fragment.viewModel.screenUiState.value
        @Suppress("UNCHECKED_CAST")
        fragment.viewModel.applyScreenState(
            DashboardScreenUiState(
                shown.title, shown.subtitle, shown.subtags, shown.layout, shown.categoriesSegment, shown.source,
                shown.showCreateButton, shown.segment, flowOf(PagingData.from(cells)) as Flow<PagingData<ScreenState>>,
            ),
        )
        var nodes = emptyList<SemanticsNode>()
        idleUntil {
            nodes = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
            nodes.any { SemanticsActions.OnLongClick in it.config }
        }
        // A cell takes a tap and a long press (its save); the header's and the bar's buttons a tap alone.
        val cell = nodes.first { SemanticsActions.OnLongClick in it.config }
        cell.config[SemanticsActions.OnClick].action!!()
        idleUntil { navController.currentDestination?.route?.startsWith(FeedDestination.Picker.route) == true }
        assertEquals(FeedDestination.Picker.route, navController.currentDestination?.route?.substringBefore('?'))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
