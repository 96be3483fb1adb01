/*
 * An image source that carries only a list of tags.
 */
package app.analytics.events

data class Local(val tags: List<String>): ImageSource
