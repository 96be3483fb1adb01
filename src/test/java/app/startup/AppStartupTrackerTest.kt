package app.startup

import android.app.Application
import app.data.impl.AnalyticsRepositoryImpl
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A startup phase marked by the tracker reaches the analytics sink's Amplitude with its name and parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartupTrackerTest {
    @Test
    fun phaseEventReachesTheSink() {
        val sink = AnalyticsRepositoryImpl(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default))
        val delivered = LinkedBlockingQueue<BaseEvent>()
        sink.amplitude.add(object : DestinationPlugin() {
            override fun track(payload: BaseEvent): BaseEvent = payload.also { delivered.add(it) }
        })

        AppStartupTracker(sink).failPhase("remote_config", "timeout")

        // Amplitude's own session events come through the same sink; the tracker's event is the one looked for.
        val event = generateSequence { delivered.poll(20, TimeUnit.SECONDS)!! }.first { !it.eventType.startsWith("session_") }
        assertEquals("app_startup_phase", event.eventType)
        val params = event.eventProperties!!
        assertEquals("remote_config", params["phase"])
        assertEquals("0", params["duration_ms"])
        assertEquals("cold", params["start_type"])
        assertEquals("error", params["status"])
        assertEquals("timeout", params["error"])
    }
}
