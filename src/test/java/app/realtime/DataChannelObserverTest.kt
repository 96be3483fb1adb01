package app.realtime

import android.app.Application
import app.chat.components.appBuild
import java.nio.ByteBuffer
import java.nio.charset.MalformedInputException
import media.BuildType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.webrtc.DataChannel

/** The transcript channel's messages: text goes on as a transcript event; binary or broken UTF-8 fails the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataChannelObserverTest {
    @Test
    fun textBecomesAnEventAndAnythingElseFailsTheSession() {
        appBuild = BuildType.RELEASE
        val events = mutableListOf<TranscriptEvent>()
        val failures = mutableListOf<Throwable>()
        val session = RealtimeTranscriber(RuntimeEnvironment.getApplication(), OkHttpClient(), { events += it }, { failures += it })
        val observer = DataChannelObserver(session)

        val delta = """{"version":1,"type":"transcription.delta","text":"héllo"}""".toByteArray(Charsets.UTF_8)
        observer.onMessage(DataChannel.Buffer(ByteBuffer.wrap(delta), false))
        assertEquals(listOf<TranscriptEvent>(TranscriptDelta("héllo")), events)

        observer.onMessage(DataChannel.Buffer(ByteBuffer.wrap(delta), true))
        observer.onMessage(DataChannel.Buffer(ByteBuffer.wrap(byteArrayOf(0xC3.toByte(), 0x28)), false))
        assertEquals("Binary transcript messages are not supported", failures[0].message)
        assertTrue(failures[1] is MalformedInputException)

        // A closed session takes no more messages.
        session.closed.set(true)
        observer.onMessage(DataChannel.Buffer(ByteBuffer.wrap(delta), false))
        assertEquals(1, events.size)
        assertEquals(2, failures.size)
    }
}
