package app.ui.compose

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.UserFlow
import app.valbeza.R
import kotlinx.coroutines.runBlocking
import loading.state.StoryboardGenerationUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The ads builder's storyboard generation screen (ComposeScreenFragment, its content ScreenContentLambda kind 2) over its
 * view model from App's Koin graph and the server: it shows the placeholder of the selected shots and, once the storyboard
 * is generated, its shots, each loaded from its image; a shot's tap selects it.
 */
@RunWith(RobolectricTestRunner::class)
class StoryboardGenerationScreenTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theScreenShowsTheStoryboardAndAShotsTapSelectsIt() {
        val fragment = showGenerationScreen(UserFlow.FEED)
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        assertTrue(texts(view).contains(fragment.getString(R.string.select_up_to_shots_to_generate)))

        val viewModel = fragment.viewModel
        viewModel.primaryOptionState.value = "9:16"
        runBlocking { viewModel.runGeneration() }
        val shots = (viewModel.generation.value as StoryboardGenerationUiState.Processing).shots
        assertTrue(texts(view).contains("0/${viewModel.adsBuilderConfig.value.storyboardCount}"))

        // The card's shots are its clickable cells after the header's back.
        val cells = nodes(view).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
        cells[cells.size - shots.size].config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(shots.first()), viewModel.items.value)
        assertTrue(texts(view).contains("1/${viewModel.adsBuilderConfig.value.storyboardCount}"))
    }

    @Test
    fun theStoryboardsShotsAreLoadedFromTheirImages() {
        val fragment = showGenerationScreen(UserFlow.FEED)
        val viewModel = fragment.viewModel
        viewModel.primaryOptionState.value = "9:16"
        runBlocking { viewModel.runGeneration() }
        val images = (viewModel.generation.value as StoryboardGenerationUiState.Processing).shots
            .map { "GET " + java.net.URI(it.imageUrl).path }

        val end = System.currentTimeMillis() + 15_000
        while (!server.received.containsAll(images) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(server.received.containsAll(images))
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts(view: ComposeView) =
        nodes(view).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
}
