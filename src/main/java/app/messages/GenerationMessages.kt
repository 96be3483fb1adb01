package app.messages

/** What the generation screen shows when a generation could not start: the error's message, if any. */
data class GenerationFailedMessage(val message: String?)

/** What the generation screen shows once the server has queued a generation: an optional title and its ETA. */
data class GenerationQueuedMessage(val title: String?, val eta: String)
