/*
 * Holds one Feedback value; unlike the entities above, it is not Parcelable.
 */
package app.domain.entities

data class MessageMetadata(
    val feedback: Feedback,
)
