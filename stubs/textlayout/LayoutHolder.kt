// Stands in for foundation's text layout cache (internal) under the made-up names textlayout.LayoutHolder (the last
// text layout, which a derived state reads: current().result) and textlayout.LayoutModifier (a modifier element built
// from a layout block that a state holds).
package textlayout

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

class LayoutHolder {
    private val last = LayoutValue(null)

    fun current() = last
}

class LayoutValue(@JvmField val result: TextLayoutResult?)

class LayoutModifier(@JvmField val block: Function1<*, *>) : Modifier.Element
