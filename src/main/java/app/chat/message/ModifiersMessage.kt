/*
 * Chat message update that flattens the modifiers and the optional ids into one text at
 * construction.
 */
package app.chat.message

import app.domain.entities.ChatMessage

class ModifiersMessage(
    jobId: String?,
    personId: String?,
    modifiers: ArrayList<String?>,
    message: ChatMessage
) : ChatMessageUpdate(message) {
    @JvmField
    val text: String

    init {
        // Null ids are dropped, but null modifiers are joined as "null". For example, modifiers
        // [a, null] with jobId j and no personId give "a, null, j".
        val list = arrayOf<String?>(jobId, personId)
        // Modifiers followed by the non-null ids, comma separated
        text = modifiers.plus(
            listOfNotNull(*list)
        ).joinToString(", ")
    }
}
