package app.ai.profile

import app.magic.cells.CategoryViewModel
import dashboard.MagicCellItem
import kotlin.coroutines.Continuation

/**
 * The suspend steps that paging.ScopedSuspendLambda runs through SafeCall, by kind: 26 saves a category's cell, or
 * takes it off the saved board when it is on it (the saved flag as the board holds it at the call).
 */
class SuspendDispatchLambda(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        26 -> {
            val viewModel = first as CategoryViewModel
            val cell = second as MagicCellItem
            viewModel.savedCellsInteractor.setItemSaved(cell.magicItem, viewModel.savedBoardRepository.isSelected(cell.magicItem.itemId))
        }
        // 24, 25 and 29 are the page store's, the dashboard's and another screen's steps; their owners are not built yet.
        else -> throw IllegalStateException("No step of kind $kind")
    }
}
