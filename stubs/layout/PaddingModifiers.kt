// Stands in for foundation-layout's padding modifiers and Spacer under the made-up name layout.PaddingModifiers (Dp as
// numbers of dp; a trailing Int after them is Kotlin's default-argument mask).
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import composehelp.Layout
import composehelp.dp

object PaddingModifiers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)

    @JvmStatic fun padding(modifier: Modifier, all: Number) = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) =
        Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Number) = modifier.padding(all.dp)
    @JvmStatic fun padAll(modifier: Modifier, all: Number) = modifier.padding(all.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Number, vertical: Number) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padSymmetric(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun horizontalPadding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) =
        Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingLtrb(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun statusBarsPadding(modifier: Modifier) = modifier.statusBarsPadding()
    @JvmStatic fun navigationBarsPadding(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun basePadding(modifier: Modifier) = modifier.statusBarsPadding()
    @JvmStatic fun outerPadding(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun edgeInsets(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun insetPadding(modifier: Modifier) = modifier.systemBarsPadding()
    @JvmStatic fun insetsPadding(modifier: Modifier) = modifier.safeDrawingPadding()
    @JvmStatic fun fill(modifier: Modifier) = modifier.fillMaxSize()
    @JvmStatic fun fillSpace(modifier: Modifier) = modifier.fillMaxSize()

    @JvmStatic fun startPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateStartPadding(direction)
    @JvmStatic fun endPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateEndPadding(direction)

    /** Horizontal and vertical padding with nothing left out (the upgrade popup's buttons). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number) = modifier.padding(horizontal.dp, vertical.dp)
}
