// Stands in for the generation screens' icon (storyboard, picker) under the made-up name
// app.chat.components.ChatIcons, as material-icons' Star: a plain placeholder that shows.
package app.chat.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object ChatIcons {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Star
}
