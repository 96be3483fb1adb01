// The failed-processing screen's icon (lambdas.LambdaInvoker, FailedProcessingScreenFragment's header) under the short
// name its caller reads it by: material's warning icon as placeholder art.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object h0_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Warning
}
