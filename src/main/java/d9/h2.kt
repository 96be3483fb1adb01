package d9

/** The style-of-day allowance: generations left out of the limit. */
data class h2(
    val remainingGenerations: Int,
    val limit: Int,
)
