// Stands in for ui-graphics' Shadow under the short name i3.a1_2 (d: no shadow).
package i3

import androidx.compose.ui.graphics.Shadow

object a1_2 {
    @JvmField val d: Shadow = Shadow.None
}
