package app.analytics.events

/** The AI profile settings under the name some of their readers use. */
typealias AIProfileConfiguration2 = AIProfileConfiguration
