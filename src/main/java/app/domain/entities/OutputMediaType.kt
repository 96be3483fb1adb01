/*
 * Media output kinds, each carrying the string used as its API value.
 */
package app.domain.entities

enum class OutputMediaType(val apiValue: String) {
    PHOTO("photo"),
    IMAGE("image"),
    VIDEO("video"),
    NONE("none");

    /**
     * Only PHOTO returns true here; IMAGE returns false.
     */
    val hasPhoto: Boolean
        get() = this == PHOTO

    val hasVideo: Boolean
        get() = this == VIDEO

    companion object{
    }

}
