// Stands in for Compose UI's composition locals (CompositionLocalsKt) under the short name c4.e2_2: p the software
// keyboard's controller, t the window's info, w whether a text cursor blinks.
package c4

import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo

object e2_2 {
    @JvmField val p = LocalSoftwareKeyboardController
    @JvmField val t = LocalWindowInfo
    @JvmField val w = LocalCursorBlinkEnabled
}
