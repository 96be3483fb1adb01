// Stands in for Compose text's API 28 typeface call (Typeface.create with a weight and italic) under the short name
// mlkit_vision_face_bundled.z_2.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

object z_2 {
    @RequiresApi(Build.VERSION_CODES.P)
    @JvmStatic fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)
}
