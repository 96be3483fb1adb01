package app.ui.compose

import app.analytics.events.UserFlow
import app.feed.FeedDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * The storyboard generation screen's view model (ListUtils), built by App's Koin graph through the fragment's lazy
 * state: it takes the user flow that the ads builder's route carries.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeScreenFragmentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theViewModelTakesTheRoutesUserFlow() {
        val fragment = openAdsBuilder(UserFlow.FEED).open<ComposeScreenFragment>(FeedDestination.StoryboardGenerationScreen.route)

        assertEquals(UserFlow.FEED, fragment.viewModel.userFlow)
    }
}
