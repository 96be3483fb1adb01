package app.ui.compose

import app.analytics.events.UserFlow
import loading.state.StoryboardGenerationUiState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The ads builder opened as the app opens it (MainActivity's graph): the preset screen's generate (the view model's
 * generate, as its button calls it) takes the app on to the generation screen, which shows the storyboard once it is
 * ready and requests its shots' images from the server.
 */
@RunWith(RobolectricTestRunner::class)
class AdsBuilderGenerationImagesTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theGenerationScreenRequestsTheShotsImages() {
        // Frames come only as the looper's clock moves on (see MagicComposeFragmentTest).
        ShadowChoreographer.setPaused(true)
        val activity = openAdsBuilder(UserFlow.FEED)
        val viewModel = (shown(activity) as PresetStoryboardScreenFragment).viewModel
        viewModel.primaryOptionState.value = "9:16"
        viewModel.generateStoryboard()
        idleUntil { viewModel.generation.value is StoryboardGenerationUiState.Processing }
        val images = (viewModel.generation.value as StoryboardGenerationUiState.Processing).shots
            .map { "GET " + java.net.URI(it.imageUrl).path }

        idleUntil { shown(activity) is ComposeScreenFragment && server.received.containsAll(images) }
        assertTrue(shown(activity) is ComposeScreenFragment)
        assertTrue(server.received.containsAll(images))
    }
}
