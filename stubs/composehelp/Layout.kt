// Helper for the Compose stand-ins: the padding, size and Spacer calls that the recovered code makes under many
// made-up names, with Dp arguments as numbers of dp and Kotlin's default-argument masks.
package composehelp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Layout {
    fun spacer(modifier: Modifier, composer: Composer) = call(composer) { Spacer(modifier) }
    fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) =
        modifier.padding(horizontal.dpOr(mask, 0, 0.dp), vertical.dpOr(mask, 1, 0.dp))
    fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) =
        modifier.padding(start.dpOr(mask, 0, 0.dp), top.dpOr(mask, 1, 0.dp), end.dpOr(mask, 2, 0.dp), bottom.dpOr(mask, 3, 0.dp))
    fun paddingValues(horizontal: Number, vertical: Number, mask: Int) =
        PaddingValues(horizontal.dpOr(mask, 0, 0.dp), vertical.dpOr(mask, 1, 0.dp))
}
