package app.analytics.events

data class AdsBuilderDidOpenEvent(
    val userFlow: UserFlow,
) : AnalyticsEvent(
    action = "ads_builder_did_open",
    params = mapOf(
        "user_flow" to userFlow.apiValue,
    ),
) {
    /**
     * The log shows the enum name, while params send its apiValue.
     */
    override fun toString(): String = "AdsBuilderDidOpen(userFlow=$userFlow)"
}
