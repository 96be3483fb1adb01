/*
 * Maps each MagicItem coming from upstream to a category value and forwards it to the wrapped
 * collector, like a map stage in a flow. The kind chooses between looking up the dashboard
 * section's category id and looking up an index through the view model's coins repository.
 */
package app.ai.profile

import app.account.DashboardRepositoryImpl
import app.domain.entities.MagicItem
import app.interop.CallHelpers
import kotlinx.coroutines.flow.FlowCollector

class ItemCategoryCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: AiProfileViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null item, or an item whose id matches no section, emits null downstream.
                val item = value as MagicItem?
                val result = item?.let {
                    (viewModel.dashboardRepository as DashboardRepositoryImpl)
                        .findSectionByItemId(it.itemId)?.categoryId
                }
                downstream.emit(result)
            }
            else -> {
                // The elvis covers the whole chain, so a null item, a null category or a null
                // lookup result each emit 0.
                val item = value as MagicItem?
                val result = item?.category?.let { category ->
                    CallHelpers.lookupIndex(viewModel.coinsRepository, category)
                } ?: 0

                downstream.emit(result)
            }
        }
    }
}
