package app.chat

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Listens for results from the photo picker and edit screens, forwarding URIs to the [ChatViewModel].
 *
 * @property viewModel The chat view model to forward results to.
 * @property mode 0 reads the photo result, any other value reads the edit result.
 */
class MediaResultListener(
    private val viewModel: ChatViewModel,
    private val mode: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey is ignored. The mode fixed at construction decides which bundle key is read,
        // so each instance handles one kind of result.
        when (mode) {
            0 -> {
                val serializedUri = result.getString("photo_result")
                // If "photo_result" is absent, no URI is added.
                serializedUri?.let { Uri.parse(serializedUri) }?.let { uri ->
                    viewModel.addUri(uri)
                }
            }
            else -> {
                val serializedUri = result.getString("edit_result")
                serializedUri?.let { Uri.parse(serializedUri) }?.let { uri ->
                    viewModel.addUri(uri)
                }
            }
        }
    }
}
