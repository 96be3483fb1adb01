// Stand-in: the packing of a lazy grid item's line span into its GridItemSpan value (GridItemSpan(n) keeps n as a Long),
// under the short name that app.ui.compose.SwitchFunction's span lambdas call.
package com.google.android.gms.internal.mlkit_vision_face_bundled

object ec_2 {
    @JvmStatic fun a(lineSpan: Int): Long = lineSpan.toLong()
}
