// Stands in for ui-text's style constants under short names: l.b TextDecoration.None, n_2.a TextForegroundStyle.Unspecified.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x4

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

object l {
    @JvmField val b: TextDecoration = TextDecoration.None
}

internal object n_2 {
    @JvmField val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}
