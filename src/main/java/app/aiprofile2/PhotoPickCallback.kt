/*
 * Handles both launcher results of the photo tutorial, branching on action. Action 0 treats the
 * result as picked Uris: it turns them into strings, adds them to the view model and opens photo
 * selection. Any other action treats it as the camera permission grant, opening the camera when
 * granted and otherwise showing a long toast.
 */
package app.aiprofile2

import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback

import app.ai.profile.AiProfileViewModel
import app.feed.FeedDestination
import app.navigation2.AppNavigator

class PhotoPickCallback(val fragment: AIProfilePickPhotoTutorialFragment, val action: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        when (action) {
            0 -> {
                // An empty list still reaches addPhotos, and navigation still happens.
                val list = o as List<Uri>
                val fragment = this.fragment
                val viewModel: AiProfileViewModel = fragment.viewModel
                val iterable = list as Iterable<Uri>
                // Initial capacity: the collection size, or 10 for other iterables
                val list1 = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)

                for (uri in iterable) {
                    val s = uri.toString()
                    list1.add(s)
                }

                viewModel.addPhotos(list1)
                (fragment.getNavigator() as AppNavigator).navigate(FeedDestination.AiProfilePhotoSelection.route)
            }
            else -> {
                // A null or non-Boolean result throws at this cast.
                val granted = o as Boolean
                val fragment = this.fragment
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Can not use camera without permission, provide it in settings", Toast.LENGTH_LONG).show()
                } else {
                    (fragment.getNavigator() as AppNavigator).openAiProfileCamera()
                }
            }
        }
    }
}
