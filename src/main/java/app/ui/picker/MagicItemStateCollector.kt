package app.ui.picker

import app.domain.entities.ApplicationProperties
import app.domain.entities.MagicItem

/**
 * What the picker's view model keeps from the sources that TuningPipelineCoroutine observes, picked by [kind] (the
 * jobs of the first commit's ApplyMagicItemState, on this view model's states): 0 an item's likes and uses, 1 the
 * app properties' selfie-for-pro setting, 2 the chat-instead-of-edit flag, 3 the selected product's id.
 */
class MagicItemStateCollector(private val viewModel: MagicItemViewModel, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as MagicItem
                viewModel.communityMetricsFlow.value = CustomStyleUiState(
                    viewModel.communityRepository.observeLikedIds(item).value,
                    item.communityMetrics?.uses ?: 0,
                    item.communityMetrics?.likes ?: 0,
                )
            }
            1 -> {
                val forPro = (value as ApplicationProperties).enableGenerateSelfieInsteadAIProfileForPro
                val s = viewModel.photoReelOptions.value
                viewModel.photoReelOptions.value = PickerUiState(
                    s.isVideoAvailable, s.priceForPhoto, s.priceForVideo, s.priceForFinetune, s.isProStyle, s.isFineTunable,
                    s.isFineTunableRequired, s.isTryStyleEnabled, s.isEnhanced, s.isCustomStyle, s.isTwoPhotosStyle,
                    s.isTextTemplate, s.canProcessPhoto, s.hasPurchases, forPro, s.isGroupPhoto,
                )
            }
            2 -> viewModel.isFeatureEnabled.value = value == true
            else -> viewModel.selectedProductState.value = value as String?
        }
    }
}
