package app.realtime

/** What the transcript data channel delivers: ready once, then text deltas, or an error. */
sealed interface TranscriptEvent

/** The server accepted the session and is about to send deltas. */
data object TranscriptReady : TranscriptEvent {
    override fun toString() = "Ready"
}
