// The app's own share step kept under the short name its caller imports (mlkit_vision_face_bundled.a0_2.n): a prepared
// file handed to its app through the launcher, as app.viewer.shareFileIntent builds it.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.viewer.ShareFile
import app.viewer.shareFileIntent
import java.io.File

object a0_2 {
    @JvmStatic
    fun n(fragment: Fragment, file: File, launcher: ActivityResultLauncher<Intent>, sharePackage: String) {
        launcher.launch(shareFileIntent(fragment.requireContext(), ShareFile(file, sharePackage)))
    }

    /** Each file of [requests] handed to its app through [launcher] (SuspendBlock's kind 28); a share that can't start goes to [onFailure]. */
    suspend fun l(fragment: Fragment, requests: kotlinx.coroutines.flow.Flow<ShareFile>, onFailure: (Throwable) -> Unit, launcher: ActivityResultLauncher<Intent>) =
        requests.collect { file ->
            runCatching { launcher.launch(shareFileIntent(fragment.requireContext(), file)) }.exceptionOrNull()?.let(onFailure)
        }
}
