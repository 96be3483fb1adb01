package app.ui.picker

import app.domain.entities.MagicItem

/** The custom style's like turned over for [item] (TuningPipelineCoroutine 9): unliked if [isLiked], else liked. */
class ShareItemAction(
    private val isLiked: Boolean,
    private val viewModel: MagicItemViewModel,
    private val item: MagicItem,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (isLiked) viewModel.communityRepository.unlikeItem(item) else viewModel.communityRepository.likeItem(item)
    }
}
