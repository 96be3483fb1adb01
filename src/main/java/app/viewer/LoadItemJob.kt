/*
 * Shares the current result in two steps. start checks whether the event may be shared, then
 * either launches a separate load on the Main dispatcher or raises the share paywall. load
 * prepares the file and publishes a ShareFile or a Failure to the owner's progressFlow. run picks
 * the step from caller, 0 for start and 1 for load, and does nothing for any other value.
 */
package app.viewer

import androidx.lifecycle.viewModelScope
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.media.ChatMessageWrapper
import app.share.ShareItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadItemJob(
    private val caller: Int,
    private val owner: MagicViewModel,
    private val request: ShareItem
) {

    suspend fun start() {
        owner.setSaveState(BarcodeSpec.IN_PROGRESS)
        if (owner.canShareInteractor.isEventAllowed(owner.magic.eventId)) {
            owner.viewModelScope.launch(Dispatchers.Main) {
                LoadItemJob(1, owner, request).load()
            }
        } else {
            if (owner.paymentsRepository.paywallState.value == AccountStatus.NONE) {
                owner.sharedFlowState.value = ChatMessageWrapper(PaywallTrigger.SHARE)
            }
            // Only the refused path resets the save state here, so on the allowed path it stays
            // IN_PROGRESS after start returns.
            owner.setSaveState(BarcodeSpec.INITIAL)
        }
    }

    suspend fun load() {
        val progress = owner.progressFlow
        owner.prepareMediaFile(owner.currentKeyView.value, false).also {
            it.getOrNull()?.let { share ->
                progress.value = ChatMessageWrapper(ShareFile(share, request.packageName))
            }
            it.exceptionOrNull()?.let {
                progress.value = ChatMessageWrapper(Failure(it))
                owner.onShareError(it)
            }
        }
    }

    suspend fun run() {
        when (caller) {
            0 -> start()
            1 -> load()
        }
    }
}
