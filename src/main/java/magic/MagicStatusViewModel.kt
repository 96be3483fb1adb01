package magic

import androidx.lifecycle.ViewModel
import app.account.DraftsRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A magic's processing status while the user waits for it (MultiStepSuspendLambda variant 2 polls it): null until
 * the first answer, then status.MagicPending, MagicProcessing, MagicReady or MagicFailed.
 */
class MagicStatusViewModel(val draftsRepository: DraftsRepository) : ViewModel() {
    val uiState = MutableStateFlow<Any?>(null)

    /** The magic as the server has it now: the results are reloaded, then looked up by its id. */
    suspend fun fetchMagic(magicId: String) = draftsRepository.run {
        loadResults()
        getMagic(magicId)
    }
}
