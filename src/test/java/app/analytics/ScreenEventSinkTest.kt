package app.analytics

import app.account.AdStudioRepository
import app.account.ApplicationPropertiesLoader
import app.account.ChatRepository
import app.account.PaywallController
import app.analytics.events.UserFlow
import app.chat.ai.UploadUrisInteractor
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.media2.MediaFileStore
import app.ui.compose.ListUtils
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** A screen's event on App's Koin graph reaches the analytics sink's Amplitude: the ads builder tracks its opening
 * with the user flow it was opened for. */
@RunWith(RobolectricTestRunner::class)
class ScreenEventSinkTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun adsBuilderOpeningReachesTheSink() {
        val koin = GlobalContext.get()
        val sink = koin.get<AnalyticsRepository>() as AnalyticsRepositoryImpl
        val delivered = LinkedBlockingQueue<BaseEvent>()
        sink.amplitude.add(object : DestinationPlugin() {
            override fun track(payload: BaseEvent): BaseEvent = payload.also { delivered.add(it) }
        })
        val flow = UserFlow.entries.last()

        ListUtils(
            flow, koin.get<ApplicationPropertiesLoader>(), koin.get<contracts.CoinsRepository>(),
            koin.get<PaywallController>(), koin.get<ChatRepository>(), koin.get<AdStudioRepository>(), koin.get<MediaFileStore>(),
            sink, UploadUrisInteractor(koin.get(), koin.get()),
        )

        // Amplitude's own session events and the start's come through the same sink; the screen's is looked for.
        val event = generateSequence { delivered.poll(20, TimeUnit.SECONDS)!! }.first { it.eventType == "ads_builder_did_open" }
        assertEquals(flow.value, event.eventProperties!!["user_flow"])
    }
}
