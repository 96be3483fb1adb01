package app.core

import app.realtime.TranscriptDelta
import app.realtime.TranscriptError
import app.realtime.TranscriptReady
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The transcript channel's messages, read into the events the session emits. */
class TranscriptionParserTest {
    private fun parse(json: String) = TranscriptionParser.parseTranscriptionMessage(json)

    @Test
    fun readsEachMessageTypeIntoItsEvent() {
        assertEquals(TranscriptReady, parse("""{"version":1,"type":"transcription.ready"}"""))
        assertEquals(TranscriptDelta("hello"), parse("""{"version":1,"type":"transcription.delta","text":"hello"}"""))
        assertEquals(
            TranscriptError("busy", "try later", null, false),
            parse("""{"version":1,"type":"transcription.error","error":{"code":"busy","message":"try later","retryable":null}}"""),
        )
    }

    @Test
    fun rejectsAnotherVersionOrAnUnknownType() {
        assertThrows(IllegalArgumentException::class.java) { parse("""{"version":2,"type":"transcription.ready"}""") }
        assertThrows(IllegalStateException::class.java) { parse("""{"version":1,"type":"transcription.done"}""") }
    }
}
