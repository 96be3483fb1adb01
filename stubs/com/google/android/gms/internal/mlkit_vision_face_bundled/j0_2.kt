// A composable's icon built on first use and kept (valbetor.ScreenContentLambda: the e-mail sign-in icon), under the
// short name its caller reads and writes.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.graphics.vector.ImageVector

object j0_2 {
    @JvmField var a: ImageVector? = null
}
