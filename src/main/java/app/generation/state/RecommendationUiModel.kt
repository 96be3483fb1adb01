package app.generation.state

/** One example photo of the pick-photo tutorial: a good ([isSelected]) or a bad one. */
data class RecommendationUiModel(val titleRes: Int, val iconRes: Int, val isSelected: Boolean)
