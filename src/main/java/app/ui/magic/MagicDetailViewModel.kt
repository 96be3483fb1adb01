package app.ui.magic

import androidx.lifecycle.ViewModel
import app.domain.entities.CommunityStyle
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.interop.StateHelper
import app.media2.MediaFileStore
import app.auth.credentials.BlurHashImageLoader
import app.feature.screens.SelectedRatesModifier
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The custom-style editor of a magic item: the typed prompt, the community style and the rates
 * chosen, and where the upload of the picked photos stands. Any change of input resets the upload
 * to [UploadIdle], so an earlier upload never stays attached to changed input.
 */
class MagicDetailViewModel(
    val magicItem: MagicItem?,
    val analyticsRepository: AnalyticsRepository,
    /** Where the item's template and section are looked up (the draft preview's analytics, MagicStateMachine kind 0). */
    val dashboardRepository: StateHelper,
    /** The magic's blur-hash placeholders (SuspendTaskLambda case 11 turns one into a Uri). */
    val blurHashImages: BlurHashImageLoader,
    /** Where the picked video is cached before it is uploaded (FeedActionLambda case 2). */
    val cacheManager: MediaFileStore,
) : ViewModel() {
    val promptState = MutableStateFlow("")

    /** The style picked, or looked up for the item; null until then. */
    val selectedStyle = MutableStateFlow<CommunityStyle?>(null)

    /** The rates picked, or the category's defaults once looked up; null until then. */
    val selectedRate = MutableStateFlow<SelectedRatesModifier?>(null)

    val uploadState = MutableStateFlow<Any>(UploadIdle)

    /** The photo and the video picked for the style (their uris); null until picked. */
    val sourceImage = MutableStateFlow<String?>(null)
    val sourceVideo = MutableStateFlow<String?>(null)

    /** The picked video's uri under the name the video's caching reads it by (FeedActionLambda case 2). */
    val urlState get() = sourceVideo

    /** The check of the inputs before a generation ([Valid] or [InvalidResult]); null until checked. */
    val uiState = MutableStateFlow<SettingsUiStateLoaded?>(null)

    /** The sheet open over the editor: the community style picker ([SearchPresenter]) once opened; null for none. */
    val sheetState = MutableStateFlow<Any?>(null)

    val analytics get() = analyticsRepository

    /** The editor's input changed (the prompt typed, StyleScreenContent): the last check no longer holds, so it is cleared. */
    fun onResetValidation() {
        uiState.value = null
    }

    /** Where the editor's community styles are loaded from (DispatchCoroutine kind 5): Koin's CommunityRepository. */
    val communityRepository: app.interop.CommunityRepository by lazy { org.koin.core.context.GlobalContext.get().get<app.interop.CommunityRepository>() }
}

/** The editor's community style picker sheet (PaywallActionReference kind 0 opens it). */
object SearchPresenter

/** Where the editor's screen stands (its upload), as the screen shows it. */
interface UiState

/** No upload of the editor's photos is running. */
object UploadIdle : UiState
