/*
 * Adapts a flow by transforming each value before forwarding it to the wrapped collector. Variant
 * 0 turns a list of magic items into cells tagged with their category id. Any other variant turns
 * an Outcome into a screen state, mapping each Magic by status into a scheduled, preview or
 * finished model.
 */
package app.ui.compose3

import app.aiprofile.viewmodel.MultiTaskSuspendLambda
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.ui.magic.EmptyState
import app.ui.magic.GenerationsSuccess
import app.ui.magic.LoadingState
import app.ui.magic.MagicItemArgs
import app.ui.magic.PreviewMagic
import app.ui.magic.ScheduledMagic
import dashboard.MagicCellItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import media.Empty
import media.Failure
import media.Outcome
import media.Success

class MagicStateMapper(private val upstream: FlowCollector<Any?>, private val repository: DashboardViewModel, private val variant: Int) : FlowCollector<Any?> {
    /**
     * Exactly one value is forwarded upstream per emit, and a value that is not of the expected
     * type fails its cast here.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            // An item whose category lookup returns null is still emitted, with an empty sectionId
            // from orEmpty.
            0 -> upstream.emit((value as List<MagicItem>).map {
                MagicCellItem(
                    sectionId = repository.dashboardRepository.findItemCategory(it.itemId)?.categoryId.orEmpty(),
                    itemData = it,
                )
            })
            else -> upstream.emit(
                when (val result = value as Outcome) {
                    is Success -> GenerationsSuccess((result.data as Iterable<Magic>).map { item ->
                        // Magic status ordinals: 0 and 3 are scheduled, 1 is a preview, 2 is a finished item
                        when (item.status.ordinal) {
                            // Ordinals 0 and 3 build the same ScheduledMagic and differ only in
                            // requestOnly, false for 0 and true for 3.
                            0 -> ScheduledMagic(
                                model = item,
                                requestOnly = false
                            )
                            1 -> {
                                // isPremium starts true when the event store has no record of the
                                // item's eventId. Both flows are cold, so their lambdas run only
                                // when collected, and again on each new collection.
                                PreviewMagic(
                                    it = item,
                                    isPremium = MutableStateFlow(!repository.environmentRepository.eventStore.hasEvent(item.eventId)),
                                    requestOrigin = flow(MultiTaskSuspendLambda(repository, item, null, 5)),
                                    onMagicLoaded = flow(MultiTaskSuspendLambda(repository, item.blurHash, null, 4))
                                )
                            }
                            // A finished item is wrapped as-is, with no extra flows or flags.
                            2 -> MagicItemArgs(it = item)
                            3 -> ScheduledMagic(
                                model = item,
                                requestOnly = true
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    })
                    is Failure -> LoadingState
                    is Empty -> EmptyState
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}
