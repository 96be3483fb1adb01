/*
 * Holds suspend helpers for a processing screen. Two checks decide whether a product or selfie
 * tutorial may still be shown, based on the template's input type, a remote flag and a
 * shown-count. prepareMedia turns the view model's source URIs into the media to process, trimming
 * a video first. The remaining helpers wrap suspending animation and scroll calls.
 */
package app.chat.ai

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.MagicVideoLimits
import app.account.TutorialStateFlow
import app.dashboard.ProcessViewModel
import app.domain.entities.ExpectedInputType
import app.domain.entities.MagicItem
import app.interop.LimitsRepository
import app.analytics.events.MediaType
import app.util.getVideoDuration
import media.isVideo as isVideoUri
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object MagicInputCoroutine {

    /**
     * Returns true only for a product template whose flag is on and whose shown-count is below the
     * limit. For example, a count of 1 with a limit of 2 gives true, and a count of 2 gives false.
     */
    suspend fun isProductAllowed(
        magicItem: MagicItem,
        limitsRepository: LimitsRepository,
        tutorialState: TutorialStateFlow
    ): Boolean {
        // Check if this template expects a product input
        val isProductTemplate = magicItem.expectedInputType in listOf(
            ExpectedInputType.PRODUCT,
            ExpectedInputType.PRODUCT_PRODUCT,
            ExpectedInputType.PRODUCT_PICTURE,
            ExpectedInputType.PRODUCT_LOGO,
        )

        // If not a product template, tutorial doesn't apply
        if (!isProductTemplate) {
            return false
        }

        // The cast runs only for product templates, so other templates never need a
        // MagicVideoLimits repository.
        val showProductTutorial = (limitsRepository as MagicVideoLimits).getShowProductTutorial2()
        if (!showProductTutorial) {
            return false
        }

        // A null count is treated as 0, so the tutorial shows whenever the limit is above zero.
        return (tutorialState.first() ?: 0) < limitsRepository.getShowProductTutorialCount2()
    }

    /**
     * Same rule as isProductAllowed, but for selfie input types and the selfie flag and limit.
     */
    suspend fun isSelfAllowed(
        magicItem: MagicItem,
        limitsRepository: LimitsRepository,
        tutorialState: TutorialStateFlow
    ): Boolean {
        // Check if this template expects a selfie input
        val isSelfTemplate = magicItem.expectedInputType in listOf(
            ExpectedInputType.SELFIE,
            ExpectedInputType.SELFIE_SELFIE,
            ExpectedInputType.SELFIE_BACKGROUND,
            ExpectedInputType.SELFIE_LOGO,
        )

        // If not a self template, tutorial doesn't apply
        if (!isSelfTemplate) {
            return false
        }

        val showSelfieTutorial = (limitsRepository as MagicVideoLimits).getShowSelfieTutorial2()
        if (!showSelfieTutorial) {
            return false
        }

        return (tutorialState.first() ?: 0) < limitsRepository.getShowSelfTutorialCount2()
    }

    /**
     * Only the first URI decides whether the input is a video. An empty list is processed as an
     * image with no URIs and a null duration.
     */
    suspend fun prepareMedia(viewModel: ProcessViewModel) {
        val application = viewModel.application
        val sourceUris = viewModel.sourceUris
        val uri = sourceUris.firstOrNull()?.let { Uri.parse(it) }
        val isVideo = uri != null && isVideoUri(application, uri)
        val uris: List<Uri>
        if (!isVideo) {
            uris = sourceUris.map { Uri.parse(it) }
        } else {
            // A video input is trimmed first and replaced by the trimmed file
            val trimmed = viewModel.videoTrimmer.trim(uri!!, viewModel.startMs, viewModel.endMs)
            // A failed trim is reported, then the return below stops the method before processing
            // starts.
            trimmed.exceptionOrNull()?.let { viewModel.handleError(it, null) }
            uris = listOf(trimmed.getOrNull() ?: return)
        }
        val mediaType = if (isVideo) MediaType.VIDEO else MediaType.IMAGE
        val duration = if (isVideo) {
            try {
                // The duration is read from the trimmed file.
                getVideoDuration(application, uris.first())
            } catch (e: Throwable) {
                // A failure to read the duration is reported and ends the method without starting
                // processing.
                viewModel.handleError(e, null)
                return
            }
        } else {
            null
        }
        // Processing is launched in the view model's scope, so this method returns without waiting
        // for it.
        viewModel.viewModelScope.launch {
            viewModel.startProcessing(duration, uris, mediaType)
        }
    }

    /**
     * The lambda's result is either returned directly or the call suspends until it resumes; the
     * value itself is discarded.
     */
    suspend fun animateToValue(animatable: l1.b_2, targetValue: Int, config: t2.z5_2) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            // 12 is the default-argument mask of the call
            l1.b_2.c(animatable, targetValue, config.b, null, continuation, 12)
        }
    }

    suspend fun animateScrollToItem(scrollScope: p1.z1_2, state: v1.c0_2, index: Int) {
        // The index, the constant 100 and the value read from state are passed on, and the helper
        // returns once the call finishes.
        val animateScrollScope = v1.x_2(scrollScope, state, 0)
        val density = (state.f.value as v1.s_2).i
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            x1.c1_2.a(animateScrollScope, index, 100, density, continuation)
        }
    }
}
