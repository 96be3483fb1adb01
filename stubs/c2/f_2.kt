// Stands in for foundation's RoundedCornerShape functions under the short class name c2.f_2: a the CircleShape, a(dp)
// a shape with all corners rounded by that many dp.
package c2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import composehelp.dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(size: Number) = RoundedCornerShape(size.dp)
}
