// Stands in for material-icons' Close (the viewer's and the AI profile status's dismiss icon) under the short name i0_2.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object i0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Close
}
