/*
 * Receives activity results for the viewer fragment, with kind choosing how the result is read.
 * Kind 0 reads it as a permission grant: a denial shows a long toast, while a grant launches
 * AutosaveJob on the IO dispatcher in the view model scope. Other kinds report the share to the
 * view model and, when save-share is enabled, open the share-save screen for the current viewer
 * type key and magic.
 */
package app.viewer

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics.events.ViewerType
import app.navigation2.AppNavigator

class PermissionResultHandler(
    private val fragment: ViewerFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        when (kind) {
            0 -> {
                val granted = it as Boolean
                if (!granted) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Can not save image without permission, provide it in settings",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val viewModel = fragment.viewModel
                    // The returned activity is unused, but the call throws if the fragment is
                    // detached, so the save job is never launched in that case.
                    fragment.requireActivity()
                    viewModel.viewModelScope.launch(Dispatchers.IO) { AutosaveJob(viewModel)() }
                }
            }
            else -> {
                it as ActivityResult
                fragment.viewModel.onShared()
                if (fragment.viewModel.saveShareEnabled.value as Boolean) {
                    val navigator = fragment.getNavigator()
                    val magic = fragment.getMagic()
                    val keyState = fragment.viewModel.currentKeyView.value as ViewerType
                    (navigator as AppNavigator).openShareSave(keyState.key, magic)
                }
            }
        }
    }
}
