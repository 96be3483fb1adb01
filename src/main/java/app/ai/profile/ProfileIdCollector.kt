package app.ai.profile

import app.ui.picker.MagicItemViewModel

/** Keeps each AI profile id of a flow on its holder, picked by [kind]: 1, the picker's profile ([MagicItemViewModel]). */
class ProfileIdCollector(private val holder: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> (holder as MagicItemViewModel).selectedAiProfileId.value = value as String?
            else -> throw IllegalArgumentException("ProfileIdCollector kind $kind")
        }
    }
}
