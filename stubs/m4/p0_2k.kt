// Stands in for ui-text's TextRange getters on its packed Long, as decompiled code calls them statically on the short name
// m4.p0_2 (written m4.p0_2k by stubs/aliases-compose.txt): c collapsed, d length, e max, f min.
package m4

import androidx.compose.ui.text.TextRange

object p0_2k {
    @JvmStatic fun c(packed: Long) = TextRange(packed.ushr(32).toInt(), packed.toInt()).collapsed
    @JvmStatic fun d(packed: Long) = TextRange(packed.ushr(32).toInt(), packed.toInt()).length
    @JvmStatic fun e(packed: Long) = TextRange(packed.ushr(32).toInt(), packed.toInt()).max
    @JvmStatic fun f(packed: Long) = TextRange(packed.ushr(32).toInt(), packed.toInt()).min
    val b = TextRange.Zero // TextRange.Zero, as app.layout.EditorState reads it
}
