package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * Data class: two instances with the same reason compare equal.
 */
data class NotSupportedContent(val reason: String) : ContentMarker
