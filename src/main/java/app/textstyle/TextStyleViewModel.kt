/*
 * Holds the state behind the text-style screen for one MagicItem. Rate options for the item's
 * category come from the coins repository as an eagerly shared StateFlow. The selected quality and
 * duration start from the options marked default, and canGenerateFlow checks the selection again
 * whenever either changes. The prompt is cut to a configured maximum length, and a blur-hash
 * preview is cached to a local file once something collects it. onGenerateClick turns this state
 * into one-shot events for the fragment, and canProcessPhoto is a separate availability check the
 * fragment calls before it navigates.
 */
package app.textstyle

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ApplicationPropertiesLoader
import app.account.PaywallController
import app.chat.ai.MagicItemAvailabilityChecker
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.flow.mutableEventFlow
import app.interop.CallHelpers
import app.data.impl.api.models.toDomain
import app.analytics.events.RateModifiersDialogShownEvent
import app.media.DashboardActions
import contracts.CoinsRepository
import app.media2.MediaFileStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TextStyleViewModel(
    val magicItem: MagicItem,
    val initialPrompt: String?,
    private val cacheManager: MediaFileStore,
    private val canProcessPhotoInteractor: MagicItemAvailabilityChecker,
    private val coinsRepository: CallHelpers,
    paymentsRepository: PaywallController,
    val analyticsRepository: AnalyticsRepository,
    private val applicationPropertiesRepository: ApplicationPropertiesLoader,
) : ViewModel() {

    val paymentsState = paymentsRepository.paywallState

    private val category = magicItem.category

    /**
     * Requires the injected CallHelpers to also be a CoinsRepository, since the cast throws
     * otherwise. A missing product or ratesModifier maps to null.
     */
    private val categoryFlow = (coinsRepository as CoinsRepository).createProductSource(category).map { it?.ratesModifier?.toDomain() }

    /**
     * Eager sharing starts collection at construction, so the init block and canGenerateFlow see
     * rates as soon as they load. The value is null until then.
     */
    val categoryRatesState =
        categoryFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This reads only what categoryRatesState holds during construction. If that is still null,
     * both defaults stay null, and the init block applies the defaults once the rates load.
     */
    private val defaultDuration = categoryRatesState.value?.duration?.firstOrNull { it.default }

    private val defaultQuality = categoryRatesState.value?.quality?.firstOrNull { it.default }

    private val selectedRatesFlow = MutableStateFlow(SelectedRatesModifier(quality = defaultQuality, duration = defaultDuration))
    val selectedRatesState = selectedRatesFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // This suspends until the first non-null rates arrive, then runs once.
            val rates = categoryRatesState.filterNotNull().first()
            val current = selectedRatesFlow.value
            // Defaults are applied only while both fields are still null. A choice made through
            // updateRatesModifiers before the rates load, for example a quality alone, is kept
            // unchanged.
            if (current.quality == null && current.duration == null) {
                selectedRatesFlow.value = SelectedRatesModifier(
                    quality = rates.quality?.firstOrNull { it.default },
                    duration = rates.duration?.firstOrNull { it.default },
                )
            }
        }
    }

    /**
     * Recomputed whenever the selection or the rates change. The initial value is true until
     * the first mapping runs.
     */
    val canGenerateFlow =
        combine(selectedRatesState, categoryRatesState) { selected, rates ->
            isRatesSelectionValid(category, rates, selected)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * The initial value is read synchronously from the properties, so onPromptChange has a limit
     * before the first mapped emission.
     */
    val maxPromptLength = applicationPropertiesRepository.propertiesRepository.asStateFlow()
        .map { it.maxTextStylePromptCharactersCount }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            applicationPropertiesRepository.propertiesRepository.value.maxTextStylePromptCharactersCount
        )

    private val generateResultFlow = mutableEventFlow<Boolean>()
    val generateResultState = generateResultFlow.asStateFlow()

    /**
     * Lazy sharing runs the index lookup once, after the screen starts collecting, and the value
     * stays 0 until then.
     */
    val categoryIdFlow = flow<Int> {
       emit(CallHelpers.lookupIndex(coinsRepository, magicItem.category))
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    val promptFlow = MutableStateFlow(initialPrompt.orEmpty())
    val promptState = promptFlow.asStateFlow()

    private val blurHashUriFlow = mutableEventFlow<Uri>()
    val blurHashUriState = blurHashUriFlow.asStateFlow()

    // Caches the blur-hash preview image and publishes its local uri
    val blurHashUri = flow<Uri> {
        // With no url, or when caching fails and getOrNull gives null, nothing is emitted and the
        // state stays Uri.EMPTY.
        magicItem.blurHashImage?.url
            ?.let { url ->
                cacheManager.cacheImage(Uri.parse(url))
                    .getOrNull()
                    ?.let { emit(Uri.fromFile(it)) }
            }
    }.stateIn(viewModelScope, SharingStarted.Lazily, Uri.EMPTY)

    /**
     * Either field may be null when the rates offer no default and the user has picked nothing.
     */
    fun canProcessPhoto(): Boolean {
        val duration = selectedRatesState.value.duration
        val quality = selectedRatesState.value.quality
        return canProcessPhotoInteractor.isAvailable(magicItem, duration, quality)
    }

    fun updateRatesModifiers(selected: SelectedRatesModifier) {
        selectedRatesFlow.value = selected
    }

    fun onRateModifiersDialogShown() {
        analyticsRepository.trackEvent(RateModifiersDialogShownEvent.instance)
    }

    fun onPromptChange(prompt: String) {
        // take keeps the first n characters: with a limit of 500, a 600-character paste keeps its
        // first 500. A limit of 0 empties the prompt, and a negative limit makes take throw.
        promptFlow.value = prompt.take(maxPromptLength.value)
    }

    /** The screen opens processing on a true result; the preview's uri goes out first for its precache. */
    fun onGenerateClick() {
        // The preview event is sent only once caching has produced a uri. Before that, or after a
        // failure, only the generate event goes out.
        blurHashUri.value.takeIf { it != Uri.EMPTY }?.let { blurHashUriFlow.value = DashboardActions(it) }
        // Each click sends a new event with the current validity, so the fragment navigates only
        // while the selection is valid.
        generateResultFlow.value = DashboardActions(canGenerateFlow.value)
    }
}
