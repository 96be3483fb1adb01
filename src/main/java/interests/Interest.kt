package interests

/** A picked interest as the demographics step hands it on: the name-value pair that DemographicMapper reads. */
typealias Interest = app.analytics.events.NameValuePair
