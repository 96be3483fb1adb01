package model

import app.analytics.events.DemographicCategory

/** One stored demographic property: its category and its value (null when the user set none). */
class DemographicEntry(val category: DemographicCategory, val value: String?)
