package app.aiprofile.viewmodel

import app.domain.entities.MagicItem
import kotlin.coroutines.Continuation

/**
 * Suspend blocks picked by [kind], with [target] what they captured. 27 (SheetCoroutine case 6, the magic dashboard's
 * fragment): each latest pair of the dashboard's selected item and navigation event. Pairs without an item ask for
 * nothing. The body for a pair that carries one is nowhere in the tree (no other file holds this kind, and the first
 * commit sets the selected item nowhere), so such a pair throws; the magic screen's cell tap as written in
 * app.data.flow.MagicComposables.MagicScreen sets it. The other kinds' callers (the processing content, the preview magic's
 * flows) build them with other arguments and aren't written here.
 */
class MultiTaskSuspendLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        check(kind == 27) { "no kind $kind" }
        val item = (value as Pair<*, *>).first as MagicItem?
        if (item != null) {
            throw IllegalStateException("no body for opening the dashboard's selected item")
        }
    }
}
