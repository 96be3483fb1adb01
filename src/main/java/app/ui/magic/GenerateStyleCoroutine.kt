package app.ui.magic

import android.net.Uri
import app.domain.entities.MagicItem
import t1.b3_2

/**
 * Upload request that reads the view model's state when it is invoked, not when it is constructed.
 */
class GenerateStyleCoroutine(
    private val viewModel: MagicDetailViewModel,
    private val frontUri: Uri?,
    private val backUri: Uri?,
    private val item: MagicItem,
    private val seed: Long?,
) {

    /**
     * The front URI always comes before the back URI; a null one is left out. A null seed is sent as 0L.
     */
    suspend operator fun invoke() = viewModel.uploadVideoInteractor.uploadMagicItem(
        listOfNotNull(frontUri, backUri),
        item.reelMetadata,
        item.referenceImages,
        viewModel.selectedRate.value?.duration,
        viewModel.selectedRate.value?.quality,
        viewModel.communityId,
        viewModel.promptState.value,
        viewModel.selectedStyle.value?.id,
        item.getStyleId(),
        item.category,
        item.itemId,
        seed ?: 0L,
        item.frames,
        item.aiProfileRegions,
        emptyList(),
        b3_2(25),
    )
}
