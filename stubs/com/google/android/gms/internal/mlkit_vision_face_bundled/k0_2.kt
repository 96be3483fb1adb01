// Stands in for material-icons' KeyboardArrowDown (the "hide" buttons' icon) under the short name k0_2.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

object k0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.KeyboardArrowDown
}
