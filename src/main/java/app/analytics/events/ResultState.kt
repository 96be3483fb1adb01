package app.analytics.events

/**
 * Result of resolving a deeplink: found or an error.
 */
interface ResultState
