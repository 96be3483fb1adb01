package app.dashboard3

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.DashboardRepositoryImpl
import app.account.SelectedItemsStore
import app.chat.components.appBuild
import app.dashboard2.ReferenceDispatcher
import app.preferences.PreferencesRepository
import com.google.gson.JsonObject
import dashboard.MagicCellItem
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import media.BuildType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The daily shots dashboard's save tap on a cell (ReferenceDispatcher 24, as its screen builds it) over App's Koin graph
 * and the server: the first commit's MagicStateMachine kind 14 suspends while the saved board's store writes on the IO
 * dispatcher, resumes on the main thread and ends with the cell saved in the preferences.
 */
@RunWith(RobolectricTestRunner::class)
class SaveCellTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun saveTapSuspendsOnTheStoreAndEndsWithTheCellSaved() {
        appBuild = BuildType.RELEASE
        val koin = GlobalContext.get()
        server.tasks["e1"] = JsonObject().apply {
            addProperty("event_id", "e1"); addProperty("status", "READY"); addProperty("image_url", "https://img.example/e1.jpg")
        }
        // The replacement server's items carry no animation_webp, which the cell's preview reads: the picture's own address.
        val item = runBlocking { koin.get<DashboardRepositoryImpl>().findItemByIdRemote("e1") }!!.let { it.copy(animationWebp = it.animation) }
        val viewModel = koin.get<DashboardViewModel> { parametersOf("daily_shots", null) }
        val scopeJob = viewModel.viewModelScope.coroutineContext.job
        val before = scopeJob.children.toSet()

        ReferenceDispatcher(1, viewModel, DashboardViewModel::class.java, "onSaveCellClick",
            "onSaveCellClick(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)V", 0, 24)
            .invoke(MagicCellItem("daily_shots", item))
        val job: Job = (scopeJob.children.toSet() - before).single()
        // Run on the main thread up to the store's write, where it waits.
        assertTrue(job.isActive)

        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted && !job.isCancelled)
        assertEquals(listOf(item.itemId), koin.get<SelectedItemsStore>().savedIds.toList())
        assertEquals(setOf(item.itemId), runBlocking { koin.get<PreferencesRepository>().preferences.first().savedCells })
    }
}
