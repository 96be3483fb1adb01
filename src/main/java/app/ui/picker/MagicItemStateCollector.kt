package app.ui.picker

import app.account.CoinsRepositoryImpl
import app.analytics.events.MediaType2
import app.domain.entities.ApplicationProperties
import app.domain.entities.MagicItem

/**
 * What the picker's view model keeps from the sources that TuningPipelineCoroutine observes, picked by [kind] (the
 * jobs of the first commit's ApplyMagicItemState, on this view model's states): 0 an item's likes and uses, and its
 * buttons' state (photo and video from its media type, pro when not free, its category's photo, video and fine-tune
 * prices from the coins' rates, a fine-tune without a rate costing 1 as logged, whether it can be made now and whether
 * the account has purchases), 1 the app properties' selfie-for-pro setting, 2 the chat-instead-of-edit flag, 3 the
 * selected product's id.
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
                val coins = viewModel.counterUpdater as CoinsRepositoryImpl
                val rate = coins.rates.value[item.category]
                if (rate == null) {
                    coins.analytics.logError("Couldn't retrieve rate for finetune for ${item.category}", IllegalStateException())
                }
                val s = viewModel.photoReelOptions.value
                viewModel.photoReelOptions.value = PickerUiState(
                    item.templateMediaType == MediaType2.PHOTO_VIDEO, coins.getPhotoPrice(item.category, null, null),
                    coins.getVideoPrice(item.category, 1, null, null), rate?.finetune ?: 1, !item.isFree, s.isFineTunable,
                    s.isFineTunableRequired, s.isTryStyleEnabled, s.isEnhanced, s.isCustomStyle, s.isTwoPhotosStyle,
                    s.isTextTemplate, viewModel.canProcessPhotoInteractor.isAvailable(item, null, null),
                    viewModel.paymentsStatus.value == true, s.enableSelfieForPro, s.isGroupPhoto,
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
