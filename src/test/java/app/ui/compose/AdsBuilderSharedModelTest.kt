package app.ui.compose

import android.os.Looper
import app.analytics.events.UserFlow
import app.feed.FeedDestination
import kotlinx.coroutines.runBlocking
import loading.state.StoryboardGenerationUiState
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The ads builder's screens share their nested graph's view model: the storyboard the preset screen starts is the one the generation screen shows. */
@RunWith(RobolectricTestRunner::class)
class AdsBuilderSharedModelTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theStoryboardStartedOnThePresetScreenIsTheOneTheGenerationScreenShows() {
        val activity = openAdsBuilder(UserFlow.FEED)
        val preset = shown(activity) as PresetStoryboardScreenFragment
        preset.viewModel.primaryOptionState.value = "9:16"
        runBlocking { preset.viewModel.runGeneration() }
        val started = preset.viewModel.generation.value as StoryboardGenerationUiState.Processing

        val screen = activity.open<ComposeScreenFragment>(FeedDestination.StoryboardGenerationScreen.route)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(started, screen.viewModel.generation.value)
    }
}
