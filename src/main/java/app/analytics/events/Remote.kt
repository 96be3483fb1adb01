/*
 * An image source that points to a path given as a string.
 */
package app.analytics.events

data class Remote(
    val path: String
) : ImageSource
