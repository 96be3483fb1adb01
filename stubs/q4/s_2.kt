// Stands in for FontWeight.Companion's weights under the short class name q4.s_2 (n0..t0 are W200..W800).
package q4

import androidx.compose.ui.text.font.FontWeight

object s_2 {
    @JvmField val y = FontWeight.Normal
    @JvmField val X = FontWeight.Medium
    @JvmField val Y = FontWeight.SemiBold
    @JvmField val Z = FontWeight.Bold
    @JvmField val n0 = FontWeight.W200
    @JvmField val p0 = FontWeight.W400
    @JvmField val q0 = FontWeight.W500
    @JvmField val r0 = FontWeight.W600
    @JvmField val s0 = FontWeight.W700
    @JvmField val t0 = FontWeight.W800
}
