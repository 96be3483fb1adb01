package app.analytics.events

/** The user's properties as the dashboard reads them: whether the feature they switch is enabled (null: not said). */
class UserProperties(val enabled: Boolean?)
