/*
 * Turns each non-null snackbar or upload-state emission into a toast by resolving its message
 * resource. Each collect call suspends while collection runs, so each one needs its own coroutine.
 */
package app.chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class OnPaywallOpeningInteractor(
    val viewModel: ChatViewModel,
    val context: Context,
) {
    suspend fun collectSnackbar(coroutine: CoroutineScope) {
        // collectLatest cancels the handling of a previous value when a newer one arrives.
        viewModel.snackbarMessages.collectLatest {
            it?.let { context.showToast(context.getString(it.message)) }
        }
    }

    suspend fun collectUpload(coroutine: CoroutineScope) {
        viewModel.uploadState.collectLatest {
            it?.let { context.showToast(context.getString(it.message)) }
        }
    }
}
