package app.analytics.events

abstract class AnalyticsEvent(name: String, params: Map<String, *>) {
    @JvmField val eventName: String = name
    @JvmField val params: Map<String, *> = params

    /**
     * Used by events with no parameters; params is an empty map (q10.s0_2.d(), Kotlin's emptyMap, in the Java form).
     */
    constructor(name: String) : this(name, emptyMap<String, Any?>())
}
