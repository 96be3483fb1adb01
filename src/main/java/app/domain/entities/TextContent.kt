package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * Data class: two instances with equal text compare equal.
 */
data class TextContent(val text: String) : ContentMarker
