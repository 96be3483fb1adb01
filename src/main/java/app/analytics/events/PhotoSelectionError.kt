/*
 * Analytics event for a failed photo selection that logs only its message. Equality and hash both
 * follow that message string.
 */
package app.analytics.events

class PhotoSelectionError (
    val message: String) :
    AnalyticsEvent("photo_selection_error", mapOf("message" to message)) {

    override fun toString(): String {
        return "PhotoSelectionError(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoSelectionError) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }
}
