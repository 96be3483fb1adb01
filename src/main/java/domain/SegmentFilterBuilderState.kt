package domain

/** A dashboard segment to preselect: its tags and the subtags within it. */
data class SegmentFilterBuilderState(
    val tags: String?,
    val subtags: String?,
)
