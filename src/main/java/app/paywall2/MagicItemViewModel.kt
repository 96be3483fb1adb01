/*
 * Holds the state of a two-photo magic item screen: the chosen rates, the first and second images,
 * eligibility and payment state. Every state is a StateFlow, and changes enter only through
 * updateRatesModifier and changeImage. Eligibility is recomputed from the rates by asking
 * MagicItemAvailabilityChecker about the item, duration and quality. processFirstImage caches a
 * picked image and falls back to the original URI on failure.
 */
package app.paywall2

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.CoinsRepositoryImpl
import app.analytics.events.PhotoSelectionError
import app.chat.ai.MagicItemAvailabilityChecker
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.account.PaywallController
import app.data.impl.api.models.toDomain
import app.interop.CallHelpers
import app.feature.screens.SelectedRatesModifier
import app.media2.MediaFileStore
import app.ui.holder.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MagicItemViewModel(
    private val magicItem: MagicItem,
    firstImage: Uri,
    private val cacheManager: MediaFileStore,
    private val coinsRepository: CallHelpers,
    paymentsRepository: PaywallController,
    private val analyticsRepository: AnalyticsRepository,
    private val canProcessPhotoInteractor: MagicItemAvailabilityChecker,
) : ViewModel() {

    /**
     * Maps the product source for the item's category to its domain rates modifier, or to null
     * when there is none. It starts eagerly, so it keeps a current value for the view model's
     * lifetime.
     */
    val coinsState = (coinsRepository as CoinsRepositoryImpl).createProductSource(magicItem.category).map { it?.ratesModifier?.toDomain() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Seeded with the default quality and duration of coinsState as it stands at construction.
     * When coinsState has no value yet, both are null.
     */
    private val eligibilityPair = MutableStateFlow(
        SelectedRatesModifier(
            quality = coinsState.value?.quality?.firstOrNull { it.default },
            duration = coinsState.value?.duration?.firstOrNull { it.default },
        )
    )

    val eligibilityState = eligibilityPair.asStateFlow()

    /**
     * Recomputed on every rate change. It holds true until the first mapping runs.
     */
    val canProcessState = eligibilityState.map {
        canProcessPhotoInteractor.isAvailable(magicItem, it.duration, it.quality)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        true
    )

    private val uploadProgressPair = Utils.createScope()

    val uploadProgressState = uploadProgressPair.asStateFlow()

    private val photosUploadedPair = Utils.createScope()

    val photosUploadedState = photosUploadedPair.asStateFlow()

    val paymentStatus = paymentsRepository.paywallState

    private val firstImagePair = MutableStateFlow(firstImage)

    val firstImageState = firstImagePair.asStateFlow()

    private val selectedImagePair = MutableStateFlow<Uri?>(null)

    val selectedImageState = selectedImagePair.asStateFlow()

    /**
     * Reads the current rates directly rather than canProcessState, so the answer reflects an
     * update made just before the call.
     */
    fun canProcessPhoto(): Boolean {
        return canProcessPhotoInteractor.isAvailable(
            magicItem = magicItem,
            freeGenerationModel = eligibilityState.value.duration,
            paidGenerationModel = eligibilityState.value.quality
        )
    }


    /** The rates chosen in the rate modifiers sheet (the two-photo preview's updateRatesModifier). */
    fun updateRatesModifier(selected: SelectedRatesModifier) {
        eligibilityPair.value = selected
    }

    /** A photo picked for the first slot or the second one (the two-photo preview's change buttons). */
    fun changeImage(first: Boolean, image: Uri) {
        if (first) firstImagePair.value = image else selectedImagePair.value = image
    }

    /**
     * True whenever the first and second image URIs differ, including while no second image is
     * chosen (null). It starts lazily, so it reads false until first collected.
     */
    val isProcessingState = combine(firstImageState, selectedImageState) { it, selected ->
        it != selected
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Gives 1 when the item cannot be processed with the current duration and quality, otherwise
     * 0. It uses the same check as canProcessState.
     */
    val isBusyState = eligibilityState.map {
        if (!canProcessPhotoInteractor.isAvailable(magicItem, it.duration, it.quality)) {
            return@map 1
        }

        return@map 0
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    companion object {
        suspend fun processFirstImage(vm: MagicItemViewModel, image: Uri): Uri {
            val repo = vm.analyticsRepository
            // On failure the error is tracked as PhotoSelectionError and logged, with an empty
            // message when the exception has none. The caller then gets the original URI instead
            // of a file URI for the cached copy.
            val result = vm.cacheManager.cacheImage(image)

            result.onFailure {
                repo.trackEvent(PhotoSelectionError(message = it.message ?: ""))
                repo.logError(null, it)
            }

            return result.getOrNull()?.let { Uri.fromFile(it) } ?: image
        }
    }
}
