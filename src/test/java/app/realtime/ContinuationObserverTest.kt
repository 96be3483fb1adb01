package app.realtime

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.webrtc.SessionDescription

/** The realtime transcriber's SDP waits: each observer answers only its own kind of callback. */
class ContinuationObserverTest {
    @Test
    fun offerWaitTakesTheCreatedDescriptionOrFails() = runBlocking {
        val offer = SessionDescription(SessionDescription.Type.OFFER, "v=0")
        // A set callback doesn't end the offer's wait; the created description does.
        val created = suspendCancellableCoroutine<Any> { ContinuationObserver(it, 0).apply { onSetSuccess(); onCreateSuccess(offer) } }
        assertSame(offer, created)

        val failure = runCatching { suspendCancellableCoroutine<Any> { ContinuationObserver(it, 0).onCreateFailure("no audio") } }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals("Failed to create SDP offer: no audio", failure?.message)
    }

    @Test
    fun setDescriptionWaitIgnoresCreateCallbacks() = runBlocking {
        val failure = runCatching {
            suspendCancellableCoroutine<Any> {
                ContinuationObserver(it, 1).apply {
                    onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, "v=0"))
                    onSetFailure("bad sdp")
                }
            }
        }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals("Failed to set SDP description: bad sdp", failure?.message)
    }
}
