package app.analytics.events2

/**
 * An event tracked apart from app.analytics.events ones (push and voice input); its params are sent
 * as they are. kind is the number each event passes first.
 */
abstract class AnalyticsEvent(val kind: Int, val name: String, val params: Map<String, *>)
