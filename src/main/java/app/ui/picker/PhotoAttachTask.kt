package app.ui.picker

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The picker's attach-photo action (ScreenActions): a photo is asked for ([MagicItemViewModel.requestPhoto]). */
class PhotoAttachTask(private val viewModel: MagicItemViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestPhoto()
}
