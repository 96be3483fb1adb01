/*
 * Analytics event for a shown search stub that sends its text as the only param. Equality, hashing
 * and printing all go by that text.
 */
package app.analytics.events

class SearchStubShown(val text: String): AnalyticsEvent(
    name = "search_stub_shown",
    params = mapOf(
        "text" to  text
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchStubShown) {
            return false
        }

        return text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "SearchStubShown(text=$text)"
    }


}
