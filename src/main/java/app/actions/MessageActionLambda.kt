package app.actions

import androidx.compose.runtime.MutableState
import app.domain.entities.StyleInputPlaceholder

/**
 * The chat input's placeholder click as the chat screen's content builds it (kind 17): an AI-profile placeholder
 * opens its picker through the state, a photo one takes a photo, a video one records a video.
 */
class MessageActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            17 -> when (val placeholder = p1 as StyleInputPlaceholder) {
                is StyleInputPlaceholder.AiProfile -> (third as MutableState<Any?>).value = placeholder
                is StyleInputPlaceholder.Photo -> (first as (Any?) -> Unit)(placeholder)
                is StyleInputPlaceholder.Video -> (second as (Any?) -> Unit)(placeholder)
            }
            else -> throw IllegalStateException("MessageActionLambda kind $kind")
        }
    }
}
