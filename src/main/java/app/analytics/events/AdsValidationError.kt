/*
 * Analytics event for ad validation errors. The list is sent as its toString text, so a list
 * holding null and x is logged as "[null, x]".
 */
package app.analytics.events

class AdsValidationError(
    val errors: ArrayList<Any?>,
) :
    AnalyticsEvent("ads_validation_error", mapOf("errors" to errors.toString())) {

    override fun toString(): String {
        return "AdsValidationError(errors=$errors)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsValidationError) return false

        // Two events are equal when their lists hold equal elements in the same order.
        return errors == other.errors
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }
}
