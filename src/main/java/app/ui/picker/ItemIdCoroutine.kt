package app.ui.picker

import kotlinx.coroutines.flow.first

// Suspending actions of MagicItemViewModel; [case] selects which one runs.
class ItemIdCoroutine(private val viewModel: MagicItemViewModel, private val case: Int) :
    suspend () -> Unit {

    override suspend fun invoke() {
        when (case) {
            0 -> viewModel.counterUpdater.refreshCoins()
            1 -> viewModel.counterUpdater.refreshCoins(force = true)
            else -> {
                val item = viewModel.chatStyleEditSource.first()
                // The flag tells save whether this item's id is already on the saved board; the item is
                // read once.
                viewModel.savedCellsInteractor.setItemSaved(item, viewModel.savedBoardRepository.isSelected(item.itemId))
            }
        }
    }
}
