package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * Plain class, not data: instances compare by identity, not by fields.
 */
class GenerationModeContent(val mode: String, val selectedModifiers: Map<String, String>) : ContentMarker {
    companion object {
        // Key of the model entry in selectedModifiers
        const val MODEL_MODIFIER_KEY = "model"
    }
}
