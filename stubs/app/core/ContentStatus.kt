// Stands in for Compose's stringResource (ui's res package) under the made-up name app.core.ContentStatus: a string,
// or one formatted with its arguments, from Kotlin, and with the composer passed by hand from Java, as StringResources does.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource as resource

object ContentStatus {
    @Composable fun text(id: Int): String = resource(id)
    @Composable fun formattedText(id: Int, vararg formatArgs: Any): String = resource(id, *formatArgs)
    @JvmStatic fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer) =
        StringResources.stringResource(id, formatArgs, composer)
}
