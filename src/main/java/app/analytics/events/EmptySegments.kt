package app.analytics.events

/** The dashboard's loaded sections and the one selected among them. */
data class Segments(val sections: List<MagicCategory>, val selected: MagicCategory?)

/** No sections loaded (yet, or the load failed), none selected. */
val EmptySegments = Segments(emptyList(), null)
