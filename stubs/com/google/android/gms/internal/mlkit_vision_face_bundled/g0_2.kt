// Stands in for material-icons' Check (the storyboard's selected-shot badge) under the short name g0_2.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object g0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Check
}
