/*
 * Runs one generation for the chosen style through MagicDetailViewModel. It picks the item, caches
 * the source image, waits for the draft save, then runs GenerateStyleCoroutine and tracks start,
 * error and finish analytics events. Each failure exit puts uploadState back to UploadIdle. A
 * successful run refreshes coins, sets MagicSaveDone and, when the result is non-null, reloads the
 * drafts.
 */
package app.ui.magic

import app.analytics.events.MediaType2 as MediaType
import app.analytics.events.MediaUploadingError
import app.analytics.events.MediaUploadingFinished
import app.analytics.events.MediaUploadingStarted
import app.analytics.events.PhotoSelectionError
import androidx.core.net.toUri
import app.domain.entities.CommunityType
import app.domain.entities.MagicItem
import media.Coroutines
import media.getVideoDuration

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
        // With no category on the view model, this becomes the text "null", because toString is
        // called on a null value.
        val category = viewModel.category?.categoryId.toString()
        val style = viewModel.selectedStyle.value
        val idItem: MagicItem? = style?.communityItem
        // The selected style's community item wins over the view model's item; with neither, the
        // run stops after a "Style not selected" error with an empty template id.
        val item = idItem ?: magicItem
        if (item == null) {
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    categoryId = category,
                    templateId = "",
                    communityType = CommunityType.NONE,
                    videoDuration = null,
                    balance = balance,
                    errorMessage = "Style not selected"
                )
            )
            viewModel.uploadState.value = UploadIdle
            return
        }

        // Подготовка источника (если нужно)
        var sourceUri = viewModel.sourceImage.value?.toUri()
        // The source uri is replaced by the cached copy; a failed cache is tracked and logged, and
        // leaves sourceUri null.
        if (sourceUri != null) {
            val cacheResult = viewModel.cacheManager.cacheImage(sourceUri)
            cacheResult.exceptionOrNull()?.let { cause ->
                viewModel.analyticsRepository.trackEvent(
                    PhotoSelectionError(message = cause.message.orEmpty())
                )
                viewModel.analyticsRepository.logError(null, cause)
            }
            sourceUri = cacheResult.getOrNull()?.toUri()
        }

        // A null source stops the run unless the style's item is a text template. With no style
        // item, the safe call yields null, which is not TEXT, so a null source stops the run.
        if (sourceUri == null &&
            idItem?.templateMediaType != MediaType.TEXT
        ) {
            // For the template id the view model's item is preferred over the chosen item, the
            // reverse of the order used to pick the item.
            val messageId = magicItem?.itemId ?: item.itemId

            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    categoryId = category,
                    templateId = messageId,
                    communityType = magicItem?.communityType
                        ?: item.communityType,
                    videoDuration = null,
                    balance = viewModel.balance.value,
                    errorMessage = "Processed uri is null"
                )
            )
            viewModel.uploadState.value = UploadIdle
            return
        }

        // A failed draft save does not stop the run: outUri becomes null, so inputSize below is
        // null too.
        val outUri = viewModel
            .waitForDraftSave()
            .getOrNull()

        // Аналитика старта
        val inputSize: Long? = outUri?.let {
            // The saved draft's video duration is reported as videoDuration in each later event
            // and is also passed to the generator as its seed.
            getVideoDuration(
                context = viewModel.context(),
                uri = it
            )
        }
        val balanceStart = viewModel.balance.value
        val outType = item.outputMediaType
        val messageId = magicItem?.itemId ?: item.itemId

        val previewAssetUri = viewModel.previewUrl.value
        val effectPrompt = viewModel.selectedStyle.value?.title
        val selectedRate = viewModel.selectedRate.value

        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                balance = balanceStart,
                communityType = item.communityType,
                outputMediaType = outType,
                videoDuration = inputSize,
                categoryId = category,
                templateId = messageId,
                prompt = viewModel.promptState.value,
                referencedImage = previewAssetUri,
                apiGenerationTitle = effectPrompt,
                personId = viewModel.communityId,
                tags = magicItem?.tags,
                quality = selectedRate?.quality,
                duration = selectedRate?.duration,
                userFlow = viewModel.userFlow,
                isFinetunable = false
            )
        )

        // frontUri is the saved draft and backUri is the cached source image, either of which may
        // be null at this point.
        val magicTask =
            GenerateStyleCoroutine(
                viewModel = viewModel,
                frontUri = outUri,
                backUri = sourceUri,
                item = item,
                seed = inputSize
            )
        // Запуск асинхронной части
        val result = Coroutines.runCatching(magicTask::invoke)

        // On failure the state goes back to idle first, then the error is both tracked as an event
        // and logged.
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.uploadState.value = UploadIdle
            val remainCoins = viewModel.balance.value
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    categoryId = category,
                    templateId = messageId,
                    balance = remainCoins,
                    videoDuration = inputSize,
                    errorMessage = error.message.orEmpty(),
                    communityType = item.communityType
                )
            )
            viewModel.analyticsRepository.logError(null, error)
        }

        // A failed run ends here, so coins are refreshed and the finish event sent only after
        // success.
        if (result.isSuccess.not()) return

        viewModel.coinsRepository.refreshCoins(false, true)

        // The finish event re-reads balance, category, item, style, rate and prompt from the view
        // model instead of reusing the values captured before the start event.
        val remainCoins = viewModel.balance.value
        val categoryId2 = viewModel.category?.categoryId
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingFinished(
                balance = remainCoins,
                communityType = item.communityType,
                outputMediaType = item.outputMediaType,
                videoDuration = inputSize,
                prompt = viewModel.promptState.value,
                categoryId = categoryId2.toString(),
                templateId = viewModel.magicItem?.itemId ?: item.itemId,
                referencedImage = viewModel.previewUrl.value,
                apiGenerationTitle = viewModel.selectedStyle.value?.title,
                personId = viewModel.communityId,
                tags = viewModel.magicItem?.tags,
                quality = viewModel.selectedRate.value?.quality,
                duration = viewModel.selectedRate.value?.duration,
                userFlow = viewModel.userFlow,
                isFinetunable = false
            )
        )
        // Done is set even when the result is null, and in that case the drafts are not reloaded.
        viewModel.uploadState.value = MagicSaveDone

        result.getOrNull() ?: return
        // The upload answers with the task; the drafts, fetched again, hold its magic.
        viewModel.draftRepository.loadResults()
    }
}
