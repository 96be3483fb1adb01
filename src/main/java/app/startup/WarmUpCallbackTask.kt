package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/** The warm-up of the drafts (kind 0) and of the saved board (any other kind), through the [warmer]'s repositories. */
class WarmUpCallbackTask(
    private val warmer: RepositoryWarmer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 0) {
            warmer.draftsRepository.loadResults()
        } else {
            // Saved cells are only appended, in their saved order; one already on the board is kept once.
            val cells = warmer.savedBoardRepository.selectedIds
            for (cell in warmer.savedBoardRepository.dataStore.preferences.first().savedCells) {
                if (!cells.contains(cell)) cells.add(cell)
            }
        }
    }
}
