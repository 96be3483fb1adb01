// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name layout.LayoutHelpers.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object LayoutHelpers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun paddingAll(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingAll(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWith(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingValues(start: Number, top: Number, end: Number, bottom: Number, mask: Int) = PaddingValues(start.dpOr(mask, 0, 0.dp), top.dpOr(mask, 1, 0.dp), end.dpOr(mask, 2, 0.dp), bottom.dpOr(mask, 3, 0.dp))
}
