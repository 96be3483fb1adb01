package app.data.impl.api.models

import xp.b_2

/**
 * shouldAutoSend has no default, so every Prompt must set it explicitly.
 */
data class Prompt(
    @b_2("prompt") val prompt: String,
    @b_2("should_auto_send") val shouldAutoSend: Boolean,
)
