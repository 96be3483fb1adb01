package app.analytics.events

/**
 * No subscription.
 */
data object EmptyInput : Flag
