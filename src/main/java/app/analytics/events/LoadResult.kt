package app.analytics.events

/**
 * Result of loading rows: the rows or an error.
 */
abstract class LoadResult
