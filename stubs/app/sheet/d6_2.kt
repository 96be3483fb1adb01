// Stands in for material3's segmented button content (private in material3: the icon, then the label, centred in the
// button's content padding, in the label style) under the short name app.sheet.d6_2, as a restart case calls it.
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelp.call

object d6_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(icon: Function2<*, *, *>, content: Function2<*, *, *>, contentPadding: PaddingValues, composer: Composer, changed: Int) =
        call(composer) {
            Box(Modifier.padding(contentPadding), contentAlignment = Alignment.Center) {
                ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        (icon as Function2<Any?, Any?, Any?>)(currentComposer, 0)
                        (content as Function2<Any?, Any?, Any?>)(currentComposer, 0)
                    }
                }
            }
        }
}
