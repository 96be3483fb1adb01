// Stands in for material3's Scaffold under the made-up name app.sheet.ScaffoldLayout, in the form the recovered code calls
// it: the composer passed by hand, colours as packed Longs, the last Int Kotlin's default-argument mask.
package app.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composehelp.call
import composehelp.omits
import composehelp.uncheckedCast

object ScaffoldLayout {
    private val emptySlot: @Composable () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun scaffold(modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
                            snackbarHost: Function2<*, *, *>?, floatingActionButton: Function2<*, *, *>?, fabPosition: Int,
                            containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
                            content: Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) = call(composer) {
        val container = Color(containerColor.toULong())
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = (topBar as (@Composable () -> Unit)?) ?: emptySlot,
            bottomBar = (bottomBar as (@Composable () -> Unit)?) ?: emptySlot,
            snackbarHost = (snackbarHost as (@Composable () -> Unit)?) ?: emptySlot,
            floatingActionButton = (floatingActionButton as (@Composable () -> Unit)?) ?: emptySlot,
            containerColor = container,
            contentColor = if (mask.omits(7)) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = content.uncheckedCast(),
        )
    }
}
