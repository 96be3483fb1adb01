package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * Data class: equality compares the templates lists element by element.
 */
data class TemplatesContent(val templates: List<TemplateItem>) : ContentMarker
