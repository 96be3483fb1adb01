/*
 * Acts as a mapping collector: each received value is transformed by the branch its fixed index
 * selects, and that branch emits one result downstream. Indices 0 and 1 look up per-ViewerType
 * state in the view model's maps. Index 2 rebuilds a WatermarkConfiguration with a resolved
 * watermark source, and index 3 emits a Boolean. Any other index emits a dashboard section or
 * null. Each branch casts value to the type it expects, so a value of another type throws
 * ClassCastException before anything is emitted.
 */
package app.viewer

import app.analytics.events.ViewerType
import app.domain.entities.ApplicationProperties
import app.domain.entities.MagicItem
import app.domain.entities.WatermarkConfiguration
import kotlinx.coroutines.flow.FlowCollector

class ViewerStateFlow(
    val downstream: FlowCollector<Any?>,
    val viewModel: MagicViewModel,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val type = value as ViewerType
                // A type with no saved entry reports BarcodeSpec.INITIAL.
                val state = viewModel.saveStates[type] ?: BarcodeSpec.INITIAL
                downstream.emit(state)
                return
            }

            1 -> {
                val type = value as ViewerType
                // A type with no view state is treated as MessageTextParams.SAVED.
                val state = viewModel.viewStates[type] ?: MessageTextParams.SAVED
                downstream.emit(state)
                return
            }

            2 -> {
                val properties = value as ApplicationProperties
                val watermarkUri = properties.watermarkConfiguration.watermarkUri
                // A failed lookup is reported and leaves the watermark without a source
                val watermarkSource =
                    if (watermarkUri == null) null else viewModel.mediaManager.resolveSource(
                        watermarkUri
                    ).also { result ->
                        result.exceptionOrNull()?.let { viewModel.analytics.logError(null, it) }
                    }.getOrNull()?.toString()
                // Scale and both positions are copied unchanged; only the uri is replaced by the
                // resolved source string or null.
                val config = WatermarkConfiguration(
                    watermarkSource,
                    properties.watermarkConfiguration.watermarkScale,
                    properties.watermarkConfiguration.positionX,
                    properties.watermarkConfiguration.positionY
                )
                downstream.emit(config)
                return
            }

            3 -> {
                val e = value as ScanResult
                var shouldShow = false
                // ShownResult and LoadingResult always emit false; otherwise more than one
                // additional result is needed, and a null list counts as zero.
                if (e !is ShownResult && e != LoadingResult) {
                    // For example, two additional results yield true, while one yields false.
                    shouldShow = (viewModel.magic.additionalResults?.size ?: 0) > 1
                }
                downstream.emit(shouldShow)
                return
            }

            else -> {
                // The cast allows null, so a null value reaches the check below instead of
                // throwing.
                val item = value as MagicItem?
                val parsedId = item?.itemId
                // A null item or itemId emits null without querying dashboardRepository.
                downstream.emit(
                    if (item == null || parsedId == null) null else viewModel.dashboardRepository.findSectionByItemId(
                        parsedId
                    )
                )
                return
            }
        }
    }
}
