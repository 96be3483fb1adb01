// The result viewer's collectors under the short names src/app/viewer/SharingCoroutine (the viewer's lifecycle
// collectors, kinds 0 and 6) calls, as app.viewer.ViewerStateCollector does the same work: l hands each prepared share
// file to its app through the launcher (a share that can't start goes to onFailure); m shows "making a reel" while the
// view model's reel is processing.
@file:JvmName("ViewerSharing")
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.share.SharingStatus
import app.valbeza.R
import app.viewer.MagicViewModel
import app.viewer.ShareFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

suspend fun l(fragment: Fragment, requests: Flow<*>, onFailure: (Throwable) -> Unit, launcher: ActivityResultLauncher<Intent>) =
    a0_2.l(fragment, requests.filterIsInstance<ShareFile>(), onFailure, launcher)

suspend fun m(fragment: Fragment, viewModel: MagicViewModel) {
    viewModel.sharingStatusFlow.collect {
        if (it.status == SharingStatus.PROCESSING) Toast.makeText(fragment.requireContext(), R.string.making_a_reel, Toast.LENGTH_SHORT).show()
    }
}
