/*
 * Feeds picker results into the chat view model: kind 0 takes a list of URIs, any other kind one
 * optional URI, routed to a pending placeholder if state holds one.
 */
package app.chat

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.domain.entities.StyleInputPlaceholder

class MediaPickHandler(val viewModel: ChatViewModel, val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = p1 as List<Uri>
                // An empty list changes nothing; otherwise the URIs are set, the pending job
                // starts if the flag was true, and the flag is cleared.
                if (uris.isNotEmpty()) {
                    viewModel.setUris(uris)
                    if (state.value as Boolean) {
                        viewModel.startPendingJob()
                    }
                    state.value = false
                }
                return Unit
            }
            else -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    // With a placeholder held, the URI fills it and state is emptied so the next
                    // pick is added instead.
                    val placeholder = state.value as StyleInputPlaceholder?
                    if (placeholder != null) {
                        viewModel.putPlaceholderValue(placeholder, uri)
                        state.value = null
                    } else {
                        viewModel.addUri(uri)
                    }
                }
                return Unit
            }
        }
    }
}
