/*
 * Either handles a tap on a magic cell or reports whether the cell's item is selected, depending
 * on the caseIndex fixed when the handler is built.
 */
package app.ui.picker

import app.analytics.events.MagicCellItemClicked as MagicItemTapped
import app.analytics.events.UserFlow
import app.domain.repositories.AnalyticsRepository
import app.navigation.openPicker
import dashboard.MagicCellItem

class CellClickHandler(private val fragment: GenerationFragment, private val caseIndex: Int) : (MagicCellItem) -> Any? {
    override fun invoke(cell: MagicCellItem): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                val analyticsRepository: AnalyticsRepository = viewModel.analyticsRepository
                val categoryId = cell.categoryId
                val magicItem = cell.magicItem
                // Case 0 logs the tap under the similar-shots flow, then opens the picker for the
                // same item and returns Unit. Every other index takes the selection check below
                // and returns its result.
                analyticsRepository.trackEvent(MagicItemTapped(categoryId, magicItem.itemId, magicItem.category, magicItem.communityType, magicItem.isFineTunable(), magicItem.isFree, UserFlow.SIMILAR_SHOTS, magicItem.outputMediaType, magicItem.tags))
                fragment.navigator.openPicker(cell.magicItem, fragment.settings, null, fragment.isPremiumLazy.value as Boolean)
                return Unit
            }
            else -> {
                val viewModel = fragment.viewModel
                val itemId = cell.magicItem.itemId
                return viewModel.savedBoardRepository.isSelected(itemId)
            }
        }
    }
}
