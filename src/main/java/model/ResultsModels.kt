package model

/** Which result of a generation a results screen opens. */
data class ResultKey(val id: String)

/** A results screen's one-off events. */
enum class ResultsEvent {
    SHOW_ADDITIONAL_RESULTS,
}
