package processing

/** A picked video's length and the longest length allowed, both in milliseconds, as the trim screen reads them. */
data class MediaProcessingTransaction(val data: Pair<Long, Long>)
