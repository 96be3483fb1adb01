/*
 * A no-argument callback for a category cell whose action is picked by kind. Kind 0 logs a tap
 * event for the main screen and opens the picker for the cell's item. Kind 1 launches a suspend
 * block in the view model's scope. Any other kind returns the saved-board store's isSelected
 * result for the item. Kinds 0 and 1 return Unit, so only the last kind yields a value a caller
 * can use, after casting it from Any?.
 */
package app.magic.cells

import androidx.lifecycle.viewModelScope
import app.analytics.events.MagicCellItemClicked as MagicItemTapped
import dashboard.MagicCellItem
import app.analytics.events.AnalyticsScreen
import app.navigation.openPicker
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paging.ScopedSuspendLambda

class CellActionLambda(
    val outer: ComposeViewFragment,
    val item: MagicCellItem,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
        0 -> {
            // Log the MagicItemTapped event
            val analyticsRepository = outer.viewModel.analyticsRepository
            // The same screen value goes into both the event and openPicker, so the analytics and
            // the navigation both report MAIN.
            val screen = AnalyticsScreen.MAIN
            analyticsRepository.trackEvent(
                MagicItemTapped(
                    item.categoryId,
                    item.magicItem.itemId,
                    item.magicItem.category,
                    item.magicItem.communityType,
                    item.magicItem.isFineTunable(),
                    item.magicItem.isFree,
                    screen,
                    outputMediaType = item.magicItem.outputMediaType,
                    tags = item.magicItem.tags
                )
            )

            val router = outer.navigator
            router.openPicker(item.magicItem, screen, pickerType = null)
            return Unit
        }
        1 -> {
            // launch returns at once without waiting for the block, and the job is bound to
            // viewModelScope, so it is cancelled when the view model is cleared.
            outer.viewModel.viewModelScope.launch(block = ScopedSuspendLambda(14, outer.viewModel, item) as suspend CoroutineScope.() -> Unit)
            return Unit
        }
        else -> {
            val savedBoardRepository = outer.viewModel.savedBoardRepository
            // The result comes back typed as Any?, so callers must cast it to use it.
            var isSaved = savedBoardRepository.isSelected(item.magicItem.itemId)
            return isSaved
        }
    }
    }
}
