package app.ui.picker

import app.domain.entities.MagicItem

/**
 * The picker's collectors (LifecycleCollectorCoroutine) by [kind]: 1 takes each magic item the view model passes on and
 * sets the screen up for it (ResultListenerSetup: the paywall and dialog results, the preselected picker, the item's
 * launches).
 */
class GenerationStateCollector(private val fragment: GenerationFragment, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> ResultListenerSetup(fragment).setUpListeners(value as MagicItem)
            else -> throw IllegalArgumentException("GenerationStateCollector kind $kind")
        }
    }
}
