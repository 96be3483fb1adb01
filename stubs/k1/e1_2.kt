// Stands in for functions under the short class name k1.e1_2: a Spacer of a height (dp) with the composer passed by
// hand, and one step of a data class's hash of a Boolean.
package k1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.dp

object e1_2 {
    @JvmStatic fun u(modifier: Modifier, height: Number, composer: Composer, changed: Int) =
        call(composer) { Spacer(modifier.height(height.dp)) }
    @JvmStatic fun i(result: Int, factor: Int, value: Boolean) = (result + value.hashCode()) * factor
}
