/*
 * Analytics event for a failed ads generation, carrying its source and an optional error text.
 * Equality and hashing treat a null error as a value of its own.
 */
package app.analytics.events

class AdsGenerationError(
    val source: AdsSource,
    val error: String?,
): AnalyticsEvent(
    name = "ads_generation_error",
    params = mapOf(
        "source" to source.value,
        "error" to error.toString()
    )
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdsGenerationError) {
            return false
        }

        return source == other.source
                && error == other.error
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null error adds 0 here, while in the params the same null becomes the string "null"
        // through Kotlin's toString on a null reference.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdsGenerationError(" +
                "source=$source, " +
                "error=$error)"
    }


}
