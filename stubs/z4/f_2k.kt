// Stands in for ui-unit Dp's static equality on the raw Float, under the short name z4.f_2 (written z4.f_2k here by
// stubs/aliases-compose.txt, since z4.f_2 itself is Dp): b(a, b) whether the two are the same Dp.
package z4

import androidx.compose.ui.unit.Dp

object f_2k {
    @JvmStatic fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
