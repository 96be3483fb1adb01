package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * caption may be null. Suggestions and actions stay as separate lists.
 */
data class SuggestionsContent(
    val caption: String?,
    val suggestions: List<ChatSuggestion>,
    val actions: List<ChatAction>
) : ContentMarker
