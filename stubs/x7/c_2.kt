// Stands in for Compose resource functions under the short class name x7.c_2: painterResource and a Font from a
// resource with its weight.
package x7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import composehelp.value

object c_2 {
    @JvmStatic fun v(id: Int, composer: Composer, changed: Int): Painter = value(composer) { painterResource(id) }
    @JvmStatic fun d(resId: Int, weight: FontWeight) = Font(resId, weight) as ResourceFont
}
