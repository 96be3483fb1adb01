/*
 * Copies a chosen magic item and app settings into the view model's observable state for the
 * picker screen. applyMagicItem sets the item's metrics, template flags and animation, then prices
 * the item through the coins repository in a second state update. The other methods each overwrite
 * one field of the same state or the selected product.
 */
package app.ui.picker

import android.net.Uri
import androidx.lifecycle.d1_2
import app.account.CoinsRepositoryImpl
import app.account.CommunityRepository
import app.analytics.events.MediaType2
import app.data.impl.api.models.Rate
import app.domain.entities.ApplicationProperties
import app.domain.entities.MagicItem
import coins.CoinsRepository

class ApplyMagicItemState(private val viewModel: MagicItemViewModel) {
    fun applyMagicItem(item: MagicItem) {
        val coinsRepository = viewModel.coinsRepository
        val uiState = viewModel.uiState
        val metricsState = viewModel.metricsState
        // Missing community metrics count as zero uses and zero likes.
        val uses = item.communityMetrics?.uses ?: 0
        val likes = item.communityMetrics?.likes ?: 0
        val isLiked = (viewModel.communityRepository as CommunityRepository).likedState(item).value as Boolean
        metricsState.value = ItemMetricsState(isLiked, uses, likes)
        // Each copy starts from the current value, so unnamed fields keep their values; try-style
        // is forced off for text templates even when the item enables it.
        uiState.value = uiState.value.copy(
            isPhotoVideo = item.templateMediaType == MediaType2.PHOTO_VIDEO,
            isPaid = !item.isFree,
            isFineTunable = item.isFineTunable,
            isFineTunableRequired = item.isFineTunableRequired,
            isTryStyleEnabled = item.isTryStyleEnabled && item.templateMediaType != MediaType2.TEXT,
            isEnhance = item.isEnhance,
            isCustomStyle = item.isCustomStyle,
            isTwoPhotoPickerTemplate = item.isTwoPhotoPickerTemplate,
            isTextTemplate = item.templateMediaType == MediaType2.TEXT,
            isGroupShots = item.isGroupShots
        )
        viewModel.animationUri.k(Uri.parse(item.animationLarge))
        val cost = CoinsRepository.costFor(coinsRepository, item.category, 1)
        val baseCost = CoinsRepository.baseCostFor(coinsRepository, item.category)
        val category = item.category
        val coinsRepositoryImpl = coinsRepository as CoinsRepositoryImpl
        // Falls back to a cost of 1 when no rate is known for the category
        var finetuneCost = 1
        // A missing rate keeps finetuneCost at 1 and logs an error, so pricing still completes;
        // for example, an unknown category shows a finetune cost of 1.
        val rate = (coinsRepositoryImpl.rates.value as Map<*, *>)[category] as Rate?
        if (rate != null) {
            finetuneCost = rate.finetune
        } else {
            coinsRepositoryImpl.analyticsRepository.logError("Couldn't retrieve rate for finetune for $category", IllegalStateException())
        }
        val isCategoryAvailable = CoinsRepository.isAvailable(coinsRepository, item.category)
        // This second write reads back the value set above so the template flags survive, and
        // observers can see the flags before the prices.
        uiState.value = uiState.value.copy(
            baseCost = baseCost,
            cost = cost,
            finetuneCost = finetuneCost,
            isCategoryAvailable = isCategoryAvailable
        )
        s20.h0_2.t(d1_2.g(viewModel), null, null, a2.j_2(viewModel, item, null, 8), 3)
    }

    fun applyApplicationProperties(properties: ApplicationProperties) {
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(
            generateSelfieInsteadAIProfileForPro = properties.enableGenerateSelfieInsteadAIProfileForPro
        )
    }

    fun applyFlag(flag: Boolean?) {
        val uiState = viewModel.uiState
        // Only an explicit true enables the feature; null and false both give false.
        uiState.value = uiState.value.copy(isFeatureEnabled = flag == true)
    }

    fun applySelectedProduct(value: String) {
        viewModel.selectedProductState.k(value)
    }
}
