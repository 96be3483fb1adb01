// Stands in for ui-text's AnnotatedString file facade under the short name m4.h_2: a, the empty AnnotatedString.
package m4

import androidx.compose.ui.text.AnnotatedString

object h_2 {
    @JvmField val a = AnnotatedString("")
}
