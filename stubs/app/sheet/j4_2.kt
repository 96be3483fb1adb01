// Stands in for material3's rememberModalBottomSheetState under the short name app.sheet.j4_2, with the composer passed by
// hand: g opens straight to full height (skipPartiallyExpanded; the confirm callback left to its default).
package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import composehelp.value

@OptIn(ExperimentalMaterial3Api::class)
object j4_2 {
    @JvmStatic fun g(changed: Int, composer: Composer, default: Int): SheetState =
        value(composer) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
}
