// Stands in for ui's draw modifiers under the short class name f3.g_2: clip (b), alpha (a), drawBehind (e) and
// drawWithContent (f).
package f3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("UNCHECKED_CAST")
object g_2 {
    @JvmStatic fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)
    @JvmStatic fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)
    @JvmStatic fun e(modifier: Modifier, onDraw: Function1<*, *>) = modifier.drawBehind(onDraw as DrawScope.() -> Unit)
    @JvmStatic fun f(modifier: Modifier, onDraw: Function1<*, *>) = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
