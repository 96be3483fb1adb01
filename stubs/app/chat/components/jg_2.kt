// Stands in for material-icons' ArrowBack (the debug and feature-list screens' back icon) under the short name jg_2.
package app.chat.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object jg_2 {
    @Suppress("DEPRECATION")
    @JvmStatic fun a(): ImageVector = Icons.Filled.ArrowBack
}
