package app.gallery

import androidx.lifecycle.ViewModel
import app.account.AiProfileRepository
import app.account.SelectedItemsStore
import app.chat.ai.MagicItemSaveInteractor
import app.domain.repositories.AnalyticsRepository
import app.interop.StateHelper
import app.magic.MagicMediaStore

/** The gallery of generated results (DefinitionLambda kind 20 builds it from these six). */
class GalleryViewModel(
    val mediaStore: MagicMediaStore,
    val dashboardRepository: StateHelper,
    val savedBoardRepository: SelectedItemsStore,
    val savedCellsInteractor: MagicItemSaveInteractor,
    val aiProfileRepository: AiProfileRepository,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel()
