package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * Nothing here keeps urls and previewUrls the same length.
 */
data class MediaContent(val urls: List<String>, val previewUrls: List<String>) : ContentMarker
