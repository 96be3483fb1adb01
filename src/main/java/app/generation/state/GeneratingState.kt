package app.generation.state

/** The outcome of a purchase restore, as its one-off event carries it: [Ready] (a subscription was found) or [Failed]. */
sealed interface GeneratingState {
    data object Ready : GeneratingState
    data object Failed : GeneratingState
}
