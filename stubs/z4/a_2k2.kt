// Stands in for ui-unit Constraints.copy in its default-mask form (Kotlin's $default: bit i set = parameter i left at
// this value's own), as decompiled code calls it statically on the short name z4.a_2 (z4.a_2.b, written z4.a_2k2.b by
// stubs/aliases-compose.txt; the getters are in a_2k.kt): b(minWidth, maxWidth, minHeight, maxHeight, mask, packed)
// the packed Long of the copy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package z4

import androidx.compose.ui.unit.Constraints
import composehelp.omits

object a_2k2 {
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, packed: Long): Long {
        val c = Constraints(packed)
        return c.copy(
            if (mask.omits(0)) c.minWidth else minWidth,
            if (mask.omits(1)) c.maxWidth else maxWidth,
            if (mask.omits(2)) c.minHeight else minHeight,
            if (mask.omits(3)) c.maxHeight else maxHeight,
        ).value
    }
}
