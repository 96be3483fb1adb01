/*
 * Analytics event for a group shots deeplink that was not handled. It sends the deeplink and a
 * message as params and uses both for equals, hashCode and toString.
 */
package app.analytics.events

class GroupShotsDeeplinkNotHandled(
    val deeplink: String,
    val message: String
): AnalyticsEvent(
    name = "group_shots_deeplink_not_handled",
    params = mapOf(
        "deeplink" to deeplink,
        "message" to message
    )
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GroupShotsDeeplinkNotHandled) {
            return false
        }

        // Comparison is by string content, so two separately built events with the same deeplink
        // text and message are equal.
        if (deeplink != other.deeplink) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deeplink.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupShotsDeeplinkNotHandled(" +
                "deeplink=$deeplink, " +
                "message=$message)"
    }

}
