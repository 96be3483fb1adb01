package app.domain.entities

/**
 * Dashboard tile for a public/community magic category.
 */
data class CommunityStyle(
    /** Example item of the style; may be null. */
    val communityItem: MagicItem?,
    val id: String,
    val title: String,
    val description: String,
    val placeholder: String,
) {
    /**
     * Fixed id values; as const val they are compile-time constants.
     */
    companion object {
        const val ANIMATE_PHOTO_ID = "34d2me5m9s7p8xw"
        const val DEFAULT_ID = "default"
    }
}
