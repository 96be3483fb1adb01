/*
 * Holds the chosen generation mode, model and modifier option ids, and resolves those ids into
 * option objects of the chosen model.
 */
package app.chat.message

import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel

data class ChatGenerationUiModel(
    val selectedGenerationMode: ChatGenerationMode?,
    val selectedGenerationModel: ChatGenerationModel?,
    val selectedModifiersOptions: Map<String, String>
) {
    val mode: ChatGenerationMode? get() = selectedGenerationMode
    /**
     * options reads this on each access, so an option is kept only while this model has a modifier
     * under that key with an option of that id. For example, {"style" to "s2"} gives style mapped
     * to option s2 when the model offers it, and an empty map when model is null. When ids repeat,
     * the first matching option wins.
     */
    val model: ChatGenerationModel? get() = selectedGenerationModel
    /** The chosen option of each of the model's modifiers, by the modifier's key. */
    val options: Map<String, ChatGenerationModel.Modifier.Option>
        get() = selectedModifiersOptions.mapNotNull { (key, id) ->
            model?.modifiers?.get(key)?.options?.firstOrNull { it.id == id }?.let { key to it }
        }.toMap()
}
