/*
 * Exposes one dashboard section's title and cells as StateFlows, finding the section by
 * categoryId, plus a helper that turns blurhash image data into a string. Each flow runs its
 * lookup once, because stateIn with SharingStarted.Eagerly starts it in viewModelScope when the
 * view model is built. Until that lookup emits, or when no section matches, the flows hold an
 * empty default. The remaining repositories are only held here, for callers that reach them
 * through this view model.
 */
package app.magic.cells

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import dashboard.MagicCellItem
import app.chat.ai.MagicItemSaveInteractor
import app.interop.StateHelper
import app.account.SelectedItemsStore
import app.auth.credentials.BlurHashImageLoader
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class CategoryViewModel(
    val categoryId: String,
    val analyticsRepository: AnalyticsRepository,
    val blurhashImageGenerator:  BlurHashImageLoader,
    val dashboardRepository: StateHelper,
    val savedCellsInteractor: MagicItemSaveInteractor,
    val savedBoardRepository: SelectedItemsStore
) : ViewModel() {


    suspend fun generateBlurhashUri(data: MagicBlurHashImageData): String {
        return blurhashImageGenerator.loadBlurHash(data).toString()
    }

    /**
     * The flow emits a single value, so later changes in the repository never reach title or
     * items.
     */
    val title: StateFlow<String> = flow {
        emit(dashboardRepository.findSectionById(categoryId)?.title ?: "")
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val items: StateFlow<List<MagicCellItem>> = flow {
        // Each item is wrapped with categoryId, which the tap event later reads back as
        // item.categoryId; a missing section or null items gives an empty list.
        emit(dashboardRepository.findSectionById(categoryId)?.items?.map { MagicCellItem(categoryId, it) } ?: emptyList())
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
