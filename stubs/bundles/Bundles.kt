// Stand-in: androidx.core's bundleOf under the made-up name that the dialogs' results are built with.
package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

object Bundles {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
