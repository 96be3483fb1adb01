// Stands in for Compose's string resource functions (stringResource, pluralStringResource of ui's res package)
// under the made-up name app.core.StringResources and the several member names the screens call them by, with
// the composer passed by hand.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource as resource

object StringResources {
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 1)

    /** Format arguments as Android's formatter takes them; a null one prints as "null". */
    @Suppress("UNCHECKED_CAST")
    private fun args(formatArgs: Array<out Any?>) = formatArgs as Array<out Any>

    @Composable @JvmName("stringResourceComposable") fun stringResource(id: Int): String = resource(id)

    @JvmStatic fun stringResource(id: Int, composer: Composer, changed: Int): String = run(composer) { resource(id) }
    @JvmStatic fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        run(composer) { resource(id, *args(formatArgs)) }

    @JvmStatic fun text(id: Int, composer: Composer, changed: Int) = stringResource(id, composer, changed)
    @JvmStatic fun string(id: Int, composer: Composer, changed: Int) = stringResource(id, composer, changed)
    @JvmStatic fun stringFor(id: Int, composer: Composer, changed: Int) = stringResource(id, composer, changed)
    @JvmStatic fun resolve(id: Int, composer: Composer, changed: Int) = stringResource(id, composer, changed)
    @JvmStatic fun resolveString(id: Int, composer: Composer, changed: Int) = stringResource(id, composer, changed)
    @JvmStatic fun get(id: Int, composer: Composer, changed: Int) = stringResource(id, composer, changed)
    @JvmStatic fun formattedString(id: Int, formatArgs: Array<out Any?>, composer: Composer) = stringResource(id, formatArgs, composer)

    @JvmStatic fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer, changed: Int): String =
        run(composer) { pluralStringResource(id, count, *args(formatArgs)) }
    @JvmStatic fun plural(id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer, changed: Int) =
        pluralStringResource(id, count, formatArgs, composer, changed)
}
