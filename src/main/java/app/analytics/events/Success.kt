/*
 * Load result that wraps fetched rows; equality compares the rows list element by element.
 */
package app.analytics.events

data class Success(val rows: ArrayList<Any?>): LoadResult()
