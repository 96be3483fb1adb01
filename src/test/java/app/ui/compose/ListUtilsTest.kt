package app.ui.compose

import app.account.AdStudioRepository
import app.account.ApplicationPropertiesLoader
import app.account.ChatRepository
import app.account.PaywallController
import app.analytics.events.UserFlow
import app.chat.ai.UploadUrisInteractor
import app.domain.repositories.AnalyticsRepository
import app.media2.MediaFileStore
import kotlinx.coroutines.runBlocking
import loading.state.StoryboardGenerationUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * The ads builder's generation through App's Koin graph and the server: the prompt and ratio start a storyboard, and the
 * builder shows its shots at that ratio.
 */
@RunWith(RobolectricTestRunner::class)
class ListUtilsTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun generationStartsTheStoryboardAndShowsItsShotsAtTheRatio() = runBlocking {
        val koin = GlobalContext.get()
        val builder = ListUtils(
            UserFlow.entries.first(), koin.get<ApplicationPropertiesLoader>(), koin.get<contracts.CoinsRepository>(),
            koin.get<PaywallController>(), koin.get<ChatRepository>(), koin.get<AdStudioRepository>(), koin.get<MediaFileStore>(),
            koin.get<AnalyticsRepository>(), UploadUrisInteractor(koin.get(), koin.get()),
        )
        builder.primaryOptionState.value = "9:16"
        builder.promptState.value = "a beach at noon"

        builder.runGeneration()

        val ready = builder.generation.value as StoryboardGenerationUiState.Processing
        assertEquals(0.5625f, ready.aspectRatio)
        assertEquals(3, ready.shots.size)
        assertEquals("POST /ad_studio/storyboard", server.received.first { it.startsWith("POST /ad_studio") })
    }
}
