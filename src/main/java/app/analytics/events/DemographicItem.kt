package app.analytics.events

/** A demographic answer (name and value) under the name the demographics flow maps by (SizeModifiers kind 28). */
typealias DemographicItem = NameValuePair
