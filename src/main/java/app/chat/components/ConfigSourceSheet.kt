package app.chat.components

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.config.ConfigSourceItem
import app.textselection.ConfigSource

/** The config source sheet's rows (their restart is aiprofile.dialog.ComposableDispatcher kind 4). */
object ConfigSourceSheet {
    /** [item]'s title; a tap hands the item to [source] while [enabled]. */
    @JvmStatic
    @Composable
    fun ConfigSourceOption(enabled: Boolean, item: ConfigSourceItem, source: ConfigSource) {
        glamText(
            item.title,
            Modifier.clickable(enabled = enabled) { source.handle(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color.White,
        )
    }
}
