package app.dashboard2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.DashboardRepositoryImpl
import app.account.DraftsRepository
import app.account.SelectedItemsStore
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.MagicItemSaveInteractor
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.interop.StateHelper
import app.preferences.DashboardSubtagUpdater
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import dashboard.DashboardCell
import dashboard.MagicCellItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The dashboard items screen's view model (the route's tags as [segment], its subtags as [tag]): the screen of the
 * dashboard schema whose segment is [segment], built by [dashboardScreenStateProvider], with the subtag that [tag]
 * names (or the first) selected; null while no schema has that segment.
 */
class DashboardViewModel(
    val segment: String,
    val tag: String?,
    @JvmField val dashboardScreenStateProvider: DashboardScreenStateProvider,
    val dashboardRepository: StateHelper,
    val analyticsRepository: AnalyticsRepository,
    val draftsRepository: DraftsRepository,
    val blurhashImageGenerator: BlurHashImageLoader,
    val aiProfileRepository: AiProfileRepository,
    val coinsRepository: CallHelpers,
    val savedBoardRepository: SelectedItemsStore,
    val savedCellsInteractor: MagicItemSaveInteractor,
) : ViewModel() {
    val screenState: StateFlow<DashboardScreenUiState?> = (dashboardRepository as DashboardRepositoryImpl).dashboardSchemesFlow
        .map { schemas ->
            schemas.firstOrNull { it.segment.getTag() == segment }?.let { dashboardScreenStateProvider.createState(it, false) }
        }
        .onEach { if (it != null) DashboardSubtagUpdater(tag).selectSubtag(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The dashboard loaded again (its sections), as the retry of a failed load asks. */
    fun retryDashboard() {
        (dashboardRepository as DashboardRepositoryImpl).refresh(true)
    }

    /** A cell's save: its item saved, or taken off the saved ones (the grid hands the cell, the waterfall its item). */
    fun onSaveCellClick(item: Any) {
        val cell = (item as? MagicCellItem)?.dashboardCell ?: item as DashboardCell
        val saved = savedCellsInteractor.observeIsSaved(cell.itemId)
        viewModelScope.launch { savedCellsInteractor.setItemSaved(cell.data, !saved) }
    }

    fun isSavedCell(item: Any): Boolean =
        savedCellsInteractor.observeIsSaved(((item as? MagicCellItem)?.dashboardCell ?: item as DashboardCell).itemId)

    /** A dashboard image's blur hash, as the loader's result in text form. */
    suspend fun generateBlurhashString(data: MagicBlurHashImageData): String = blurhashImageGenerator.loadBlurHash(data).toString()
}
