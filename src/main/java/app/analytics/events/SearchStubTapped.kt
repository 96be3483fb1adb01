/*
 * Analytics event for a tapped search stub, with the same single text param and text-based value
 * methods as the shown event but under its own name.
 */
package app.analytics.events

class SearchStubTapped(val text: String): AnalyticsEvent(
    name = "search_stub_tapped",
    params = mapOf(
        "text" to  text
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchStubTapped) {
            return false
        }

        return text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "SearchStubTapped(text=$text)"
    }


}
