// Stands in for foundation-layout's WindowInsetsHolder (internal) under the made-up names app.ui.layout.InsetsHolder
// (its views map) and InsetsLookup (current: the window's insets as the composition sees them), and its
// AndroidWindowInsets under PlatformInsets (insets: the inset's four sides in pixels).
package app.ui.layout

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.graphics.Insets
import composehelp.value
import java.util.WeakHashMap

object InsetsHolder {
    @JvmField val viewMap = WeakHashMap<View, Any>()
}

class PlatformInsets(private val sides: Insets) {
    fun insets(): Insets = sides
}

class WindowInsetsSnapshot(@JvmField val ime: PlatformInsets)

object InsetsLookup {
    @JvmStatic fun current(composer: Composer): WindowInsetsSnapshot = value(composer) {
        val density = LocalDensity.current
        val direction = LocalLayoutDirection.current
        val ime = WindowInsets.ime
        WindowInsetsSnapshot(PlatformInsets(Insets.of(ime.getLeft(density, direction), ime.getTop(density),
            ime.getRight(density, direction), ime.getBottom(density))))
    }
}
