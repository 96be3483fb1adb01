// Stands in for material-icons' Add (the daily-shot screen's empty reference tile) under the short name c0_2.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object c0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.Add
}
