// A composable's icon built on first use and kept (app.settings.SettingsComposeLambda: the up arrow), under the short
// name its caller reads and writes.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.graphics.vector.ImageVector

object l0 {
    @JvmField var a: ImageVector? = null
}
