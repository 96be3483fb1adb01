// Stands in for Compose foundation's Column (a padded vertical stack) under the made-up name app.sheet.Badge, as the
// web login's error dialog lays out its close mark, title and message.
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Badge(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)

/** Stands in for material3's Surface under the made-up name app.sheet.BadgeKt.surface, as the scaffold draws its
 *  background: the composer passed by hand, colours packed, elevations in dp, the last Int the default-argument mask. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun surface(modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long,
            tonalElevation: Float, shadowElevation: Float, content: Function2<*, *, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composehelp.call(composer) {
    androidx.compose.material3.Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: androidx.compose.ui.graphics.RectangleShape,
        color = androidx.compose.ui.graphics.Color(color.toULong()),
        contentColor = androidx.compose.ui.graphics.Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        content = content as @Composable () -> Unit,
    )
}
