/*
 * A transcript text fragment, printed as Delta(text=...).
 */
package app.realtime

data class TranscriptDelta(val text: String) : TranscriptEvent {
    override fun toString(): String = "Delta(text=$text)"
}
