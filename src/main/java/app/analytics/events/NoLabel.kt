package app.analytics.events

/**
 * A label provider with no name.
 */
data object NoLabel : LabelProvider
