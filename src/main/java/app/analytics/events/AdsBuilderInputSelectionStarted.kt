/*
 * Analytics event sent when selection of an ads builder input starts. It has the same fields,
 * params and value methods as the filled event, but a different name.
 */
package app.analytics.events

class AdsBuilderInputSelectionStarted(
    val inputId: String,
    val required: Boolean,
): AnalyticsEvent(
    name = "ads_builder_input_selection_started",
    params = mapOf(
        "input_id" to inputId,
        "required" to required.toString()
    )
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdsBuilderInputSelectionStarted) {
            return false
        }

        if (inputId != other.inputId) return false
        if (required != other.required) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields take part in equals and in hashCode, so two equal events always hash alike.
        var result = inputId.hashCode()
        result = 31 * result + required.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdsBuilderInputSelectionStarted(" +
                "inputId=$inputId, " +
                "required=$required)"
    }


}
