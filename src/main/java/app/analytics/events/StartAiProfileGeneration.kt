/*
 * The analytics event marking the start of AI profile generation for a person, tagged with the
 * user flow's value.
 */
package app.analytics.events

data class StartAiProfileGeneration(
    val personId: String,
    val userFlow: UserFlow
) : AnalyticsEvent(
    name = "start_ai_profile_generation",
    params = mapOf(
        Pair("person_id", personId),
        Pair("user_flow", userFlow.value)
    )
)
