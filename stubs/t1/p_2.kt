// Stands in for foundation-layout's Box functions under the short class name t1.p_2: the content-less Box, and the
// Box measure policy for an alignment.
package t1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composehelp.call

object p_2 {
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = call(composer) { Box(modifier) }
    @JvmStatic fun d(propagateMinConstraints: Boolean, alignment: Alignment): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
