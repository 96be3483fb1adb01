/*
 * Records that the ads builder opened, sending the user flow's value as its only parameter.
 */
package app.analytics.events

data class AdsBuilderDidOpenEvent(
    val userFlow: UserFlow,
) : AnalyticsEvent(
    name = "ads_builder_did_open",
    params = mapOf(
        "user_flow" to userFlow.value,
    ),
) {
    override fun toString(): String = "AdsBuilderDidOpen(userFlow=$userFlow)"
}
