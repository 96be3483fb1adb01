// Stands in for AndroidX core's Uri.toFile() under the short name the frame saver (app.ai.profile.DispatchingSuspendLambda)
// calls: the file of a file: Uri (any other scheme throws, as toFile does).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

object jc_2 {
    @JvmStatic
    fun a(uri: Uri): File = uri.toFile()
}
