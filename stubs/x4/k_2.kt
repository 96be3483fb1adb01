// Stands in for ui-text's TextAlign made from its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End),
// under the short name the decompiled code calls as a constructor.
package x4

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
