/*
 * Analytics event with four constructors. Three of them build a fixed event name and parameter map
 * and delegate to the fourth, which passes the name and map straight to AnalyticsEvent.
 */
package app.analytics.events

import app.paywall.triggerInfo

class PaywallEvent : AnalyticsEvent {
    constructor(processName: String, error: String) : this(
        EVENT_NAME,
        mapOf(
            "process" to processName,
            "error" to error
        )
    )

    /**
     * A null trigger or source becomes the string "null" through toString on the nullable chain.
     */
    constructor(trigger: PaywallTrigger?) : this(
        "restore_purchase_clicked",
        mapOf("paywall" to trigger?.triggerInfo?.source.toString())
    )

    constructor(trigger: PaywallTrigger?, isSuccess: Boolean) : this(
        "restore_purchase_result",
        mapOf(
            "success" to isSuccess.toString(),
            "paywall" to trigger?.triggerInfo?.source.toString()
        )
    )

    constructor(name: String, params: Map<String, String?>) : super(name, params)

    companion object {
        private const val EVENT_NAME = "loading_process_failed"
    }
}
