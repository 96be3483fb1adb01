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
