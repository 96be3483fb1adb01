// Stands in for material3's Scaffold defaults under the made-up names app.sheet.ScaffoldSlotDefaults (the empty slots a
// defaulted bottom bar, snackbar host and FAB take), BottomBarState (the colour scheme as ScaffoldKt reads it: its
// background, packed) and SwitchLambda (the scaffold's consumed-insets callback: the safe insets are the scaffold's
// insets less what an outer layout consumed).
package app.sheet

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.runtime.Composer

object ScaffoldSlotDefaults {
    @JvmField val emptyBottomBar: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val emptySnackbarHost: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val emptyFloatingActionButton: (Composer, Int) -> Unit = { _, _ -> }
}

class BottomBarState(@JvmField val backgroundColor: Long)

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class SwitchLambda(private val selector: Int, private val safeInsets: MutableWindowInsets, private val insets: WindowInsets) :
    (WindowInsets) -> Unit {
    override fun invoke(consumed: WindowInsets) {
        safeInsets.insets = insets.exclude(consumed)
    }
}
