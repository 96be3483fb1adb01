/*
 * Analytics event sent when an ads builder input is filled. The constructor supplies the base
 * event's name and params, and equals, hashCode and toString use the two constructor fields.
 */
package app.analytics.events

class AdsBuilderInputFilled(
    val inputId: String,
    val required: Boolean,
): AnalyticsEvent(
    name = "ads_builder_input_filled",
    params = mapOf(
        "input_id" to inputId,
        "required" to required.toString()
    )
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdsBuilderInputFilled) {
            return false
        }

        if (inputId != other.inputId) return false
        if (required != other.required) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inputId.hashCode()
        // Boolean hashes as 1231 for true or 1237 for false, so inputId "a" with required true
        // hashes to 31*97+1231 = 4238.
        result = 31 * result + required.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdsBuilderInputFilled(" +
                "inputId=$inputId, " +
                "required=$required)"
    }
}
