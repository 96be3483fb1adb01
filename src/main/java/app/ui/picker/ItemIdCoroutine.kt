package app.ui.picker

import kotlinx.coroutines.flow.first

// Suspending actions of MagicItemViewModel; [case] selects which one runs.
class ItemIdCoroutine(private val viewModel: MagicItemViewModel, private val case: Int) :
    suspend () -> Unit {

    override suspend fun invoke() {
        when (case) {
            0 -> viewModel.counterUpdater.refresh()
            1 -> viewModel.counterUpdater.sync(true)
            else -> {
                val item = viewModel.chatStyleEditSource.first()
                // The flag tells save whether this item's id is already in savedItems; the item is
                // read once.
                viewModel.saveInteractor.save(item, viewModel.savedItems.contains(item.itemId))
            }
        }
    }
}
