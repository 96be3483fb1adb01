package app.ui.magic

import analytics.MediaType
import app.analytics.events.MediaUploadingError
import app.analytics.events.MediaUploadingFinished
import app.analytics.events.MediaUploadingStarted
import app.analytics.events.PhotoSelectionError
import androidx.core.net.toUri
import app.domain.entities.CommunityType
import app.domain.entities.MagicItem
import media.Coroutines
import media.MediaFiles

/**
 * Генерация по выбранному стилю:
 * подготовка источника, события аналитики и сохранение полученного результата.
 */
class MagicSaveCoroutine(
    private val viewModel: MagicDetailViewModel
) {

    suspend fun run() {

        val magicItem: MagicItem? = viewModel.magicItem
        val balance = viewModel.balance.value
        val category = viewModel.category?.categoryId.toString()
        val style = viewModel.communityStyle.value
        val idItem: MagicItem? = style?.communityItem
        // A style's item takes precedence over the screen's own item.
        val item = idItem ?: magicItem
        // Without either item, the run ends idle with only an error event.
        if (item == null) {
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    category = category,
                    messageId = "",
                    communityType = CommunityType.NONE,
                    mediaSize = null,
                    remainCoins = balance,
                    networkError = "Style not selected"
                )
            )
            viewModel.saveState.value = MagicSaveIdle
            return
        }

        // Подготовка источника (если нужно)
        var sourceUri = viewModel.sourceUri.value?.toUri()
        if (sourceUri != null) {
            // Cache failures are reported and logged but do not stop the run here.
            val cacheResult = viewModel.cacheManager.cacheImage(sourceUri)
            cacheResult.exceptionOrNull()?.let { cause ->
                viewModel.analyticsRepository.trackEvent(
                    PhotoSelectionError(error = cause.message.orEmpty())
                )
                viewModel.analyticsRepository.logError(null, cause)
            }
            // A failed cache turns the source into null, so the check below ends the run unless
            // the style template is TEXT.
            sourceUri = cacheResult.getOrNull()
        }

        // A missing source is accepted only when the style item's template is TEXT. With no style
        // selected, idItem is null and its type is not TEXT, so a source is then always required.
        if (sourceUri == null &&
            idItem?.templateMediaType != MediaType.TEXT
        ) {
            val messageId = magicItem?.itemId ?: item.itemId

            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    category = category,
                    messageId = messageId,
                    communityType = magicItem?.communityType
                        ?: item.communityType,
                    mediaSize = null,
                    remainCoins = viewModel.balance.value,
                    networkError = "Processed uri is null"
                )
            )
            viewModel.saveState.value = MagicSaveIdle
            return
        }

        // A failed draft save yields null. Generation still runs, and the size in both events
        // stays null.
        val outUri = viewModel
            .waitForDraftSave()
            .getOrNull()

        // Аналитика старта
        val inputSize: Long? = outUri?.let {
            MediaFiles.sizeOf(
                context = viewModel.context(),
                uri = it
            )
        }
        val balanceStart = viewModel.balance.value
        val outType = item.outputMediaType
        val messageId = magicItem?.itemId ?: item.itemId

        val previewAssetUri = viewModel.previewUrl.value
        val effectPrompt = viewModel.communityStyle.value?.title
        val selectedRate = viewModel.selectedRates.value

        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                remainCoins = balanceStart,
                coinsSpent = 4,
                communityType = item.communityType,
                mediaType = outType,
                size = inputSize,
                category = category,
                messageId = messageId,
                null,
                previewAssetUri = previewAssetUri,
                effectPrompt = effectPrompt,
                communityId = viewModel.communityId,
                tags = magicItem?.tags,
                quality = selectedRate.quality,
                duration = selectedRate.duration,
                userFlow = viewModel.userFlow,
                false
            )
        )

        val magicTask =
            GenerateStyleCoroutine(
                viewModel = viewModel,
                outUri = outUri,
                sourceUri = sourceUri,
                item = item,
                mediaSize = inputSize
            )
        // Запуск асинхронной части
        val result = Coroutines.runCatching(magicTask)

        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.saveState.value = MagicSaveIdle
            val remainCoins = viewModel.balance.value
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    category = category,
                    messageId = messageId,
                    remainCoins = remainCoins,
                    mediaSize = inputSize,
                    networkError = error.message.orEmpty(),
                    communityType = item.communityType
                )
            )
            viewModel.analyticsRepository.logError(null, error)
        }

        // This check is reached after the error branch too, so nothing below runs for a failed
        // generation.
        if (result.isSuccess.not()) return

        // This runs before the balance is read, so the finished event reports coins after
        // generation.
        viewModel.coinsRepository.checkBalance(true)

        val remainCoins = viewModel.balance.value
        val categoryId2 = viewModel.category?.categoryId
        // Values are read again rather than reused from the start event, so changes made during
        // generation are reflected.
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingFinished(
                remainCoins = remainCoins,
                coinsSpent = 8,
                communityType = item.communityType,
                mediaType = item.outputMediaType,
                size = inputSize,
                null,
                category = categoryId2.toString(),
                messageId = viewModel.magicItem?.itemId ?: item.itemId,
                previewAssetUri = viewModel.previewUrl.value,
                effectPrompt = viewModel.communityStyle.value?.title,
                communityId = viewModel.communityId,
                tags = viewModel.magicItem?.tags,
                quality = viewModel.selectedRates.value.quality,
                duration = viewModel.selectedRates.value.duration,
                userFlow = viewModel.userFlow,
                false
            )
        )
        // Done is set even when the result is null, and in that case no draft is saved.
        viewModel.saveState.value = MagicSaveDone

        val magic = result.getOrNull() ?: return
        viewModel.draftRepository.save(magic)
    }
}
