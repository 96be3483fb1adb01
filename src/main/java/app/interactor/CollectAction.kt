package app.interactor

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState

/** A flow's step ([kind] 19): of the shown screen and the preselected subtags, that subtag is selected on the screen when it has it. */
class CollectAction(private val arity: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (screen, subtags) = value as Pair<*, *>
        val tag = (screen as DashboardScreenUiState?)?.subtags?.firstOrNull { it.tags == subtags } ?: return
        screen.selectedSubtag.value = tag
    }
}
