// Stands in for foundation-layout functions under the short class name t1.r1_2: Spacer, BoxWithConstraints, padding,
// offset, PaddingValues, WindowInsets and the window-insets paddings. Dp arguments are numbers of dp; the Int
// after them in some calls is Kotlin's default-argument mask.
package t1

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelp.call
import composehelp.dp
import composehelp.dpOr
import composehelp.uncheckedCast

object r1_2 {
    @JvmStatic fun e(modifier: Modifier, composer: Composer, changed: Int) = call(composer) { Spacer(modifier) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<BoxWithConstraintsScope, Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints,
            content.uncheckedCast<@Composable BoxWithConstraintsScope.() -> Unit>())
    }

    @JvmStatic fun b(horizontal: Number, vertical: Number, mask: Int) =
        PaddingValues(horizontal.dpOr(mask, 0, 0.dp), vertical.dpOr(mask, 1, 0.dp))

    @JvmStatic fun f(left: Int, mask: Int) = WindowInsets(left = if (mask and 1 != 0) 0 else left)

    @JvmStatic fun n(modifier: Modifier) = modifier.imePadding()
    @JvmStatic fun o(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun z(modifier: Modifier) = modifier.statusBarsPadding()

    @JvmStatic fun q(modifier: Modifier, x: Number, y: Number) = modifier.offset(x.dp, y.dp)
    @JvmStatic fun r(modifier: Modifier, x: Number, y: Number, mask: Int) =
        modifier.offset(x.dpOr(mask, 0, 0.dp), y.dpOr(mask, 1, 0.dp))

    @JvmStatic fun t(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)
    @JvmStatic fun u(modifier: Modifier, all: Number) = modifier.padding(all.dp)
    @JvmStatic fun v(modifier: Modifier, horizontal: Number, vertical: Number) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun w(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) =
        modifier.padding(horizontal.dpOr(mask, 0, 0.dp), vertical.dpOr(mask, 1, 0.dp))
    @JvmStatic fun y(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) =
        modifier.padding(start.dpOr(mask, 0, 0.dp), top.dpOr(mask, 1, 0.dp), end.dpOr(mask, 2, 0.dp), bottom.dpOr(mask, 3, 0.dp))
}
