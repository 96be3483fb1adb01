/*
 * Holds a title with optional tags text; it has no parceling.
 */
package app.domain.entities

data class Tag(val title: String, val tags: String?)
