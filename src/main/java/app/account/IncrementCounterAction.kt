/*
 * Runs one preferences edit through the owner's runInIo: kind 0 stores the owner's current count
 * plus one, and any other kind applies SetReviewSuccessEdit.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import app.preferences.ReviewRejectedCountUpdate
import app.preferences.SetReviewSuccessEdit

class IncrementCounterAction(
    private val owner: AppStateHolder,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.appPreferenceDataStore.runInIo(
                ReviewRejectedCountUpdate(owner.countState.value + 1)
            )
            else -> owner.appPreferenceDataStore.runInIo(SetReviewSuccessEdit()::invoke)
        }
    }
}
