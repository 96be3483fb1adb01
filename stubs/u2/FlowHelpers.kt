// Stands in for material3's ScaffoldDefaults.contentWindowInsets under the made-up name u2.FlowHelpers, with the
// composer passed by hand.
package u2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composer
import composehelp.value

object FlowHelpers {
    @JvmStatic fun contentWindowInsets(composer: Composer): WindowInsets = value(composer) { ScaffoldDefaults.contentWindowInsets }
}
