package app.analytics.events

abstract class AnalyticsEvent(name: String, params: Map<*, *>) {
    @JvmField val eventName: String = name
    @JvmField val params: Map<*, *> = params

    /**
     * Used by events with no parameters; params comes from q10.s0_2.d().
     */
    constructor(name: String) : this(name, q10.s0_2.d())
}
