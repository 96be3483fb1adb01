// Stands in for Compose's stringResource (ui's res package) under the made-up name app.core.Strings, with the
// composer passed by hand, as StringResources does.
package app.core

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun get(id: Int, composer: Composer, changed: Int) = StringResources.stringResource(id, composer, changed)
    @JvmStatic fun format(id: Int, formatArgs: Array<out Any?>, composer: Composer) =
        StringResources.stringResource(id, formatArgs, composer)
}
