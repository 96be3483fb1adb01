/*
 * Analytics event for a failed save. Reason stays nullable in the map, while the autosave flag
 * becomes a string.
 */
package app.analytics.events

data class SavingFailure(
    val reason: String?,
    val isAutosave: Boolean,
    val flow: EditFlow,
) : AnalyticsEvent(
    "saving_failure",
    mapOf(
        "flow" to flow.value,
        "reason" to reason,
        "is_autosave" to isAutosave.toString(),
    )
)
