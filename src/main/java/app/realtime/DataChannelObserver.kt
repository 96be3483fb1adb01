/*
 * Turns data channel events into session callbacks. A text message is strictly decoded as UTF-8,
 * parsed into a transcript event, logged by kind and passed to session.onEmit. Any failure on that
 * path goes to session.onFail, as does a CLOSED channel state while the session is open. Messages
 * that arrive after session.closed is set are dropped.
 */
package app.realtime

import app.core.TranscriptionParser
import java.io.IOException
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import org.webrtc.DataChannel

class DataChannelObserver(
    private val session: RealtimeTranscriber,
) : DataChannel.Observer {
    override fun onBufferedAmountChange(previousAmount: Long) = Unit

    override fun onStateChange() {
        val state = session.dataChannel?.state()
        logEvent("Data channel state=$state")
        if (!session.closed.get() && state == DataChannel.State.CLOSED) {
            session.onFail(IOException("Transcript data channel closed"))
        }
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        if (session.closed.get()) return
        try {
            require(!buffer.binary) { "Binary transcript messages are not supported" }
            // REPORT makes malformed or unmappable bytes throw instead of being replaced, so bad
            // payloads go through the catch to onFail.
            val decoder = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
            // duplicate() decodes through a separate position, so the buffer's own position is not
            // advanced.
            val payload = decoder.decode(buffer.data.duplicate()).toString()
            val event = TranscriptionParser.parseTranscriptionMessage(payload)
            logEvent(
                when (event) {
                    TranscriptReady -> "Received transcription.ready"
                    is TranscriptDelta -> "Received transcription.delta, chars=${event.text.length}"
                    is TranscriptError -> "Received transcription.error, code=${event.code}"
                },
            )
            session.onEmit(event)
        } catch (error: Throwable) {
            session.onFail(error)
        }
    }
}
