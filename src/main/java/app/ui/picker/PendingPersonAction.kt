package app.ui.picker

import app.domain.entities.StyleInputPlaceholder

// The AI-profile placeholder that waits for a person to be picked for it.
typealias PendingPersonAction = StyleInputPlaceholder.AiProfile
