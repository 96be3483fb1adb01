package app.ui.picker

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The picker screen's effect: each gallery request of the view model ([MagicItemViewModel.galleryRequest])
 * goes to the fragment's [ResultListenerSetup.onDashboardActions], which opens the gallery once per request.
 */
class PickerEffect(private val fragment: GenerationFragment, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.galleryRequest.collect { request ->
            if (request != null) ResultListenerSetup(fragment).onDashboardActions(request)
        }
    }
}
