// Stands in for material3's contentColorFor under the short name app.sheet.u1_2: b, the content colour that goes on a
// background colour (both packed Longs), with the composer passed by hand.
package app.sheet

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import composehelp.color
import composehelp.value

object u1_2 {
    @JvmStatic fun b(background: Long, composer: Composer, changed: Int): Long =
        value(composer) { contentColorFor(color(background)).value.toLong() }
}
