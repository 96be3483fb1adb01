// Stands in for Compose's stringResource (ui's res package) under the short name app.core.za_2, as StringResources
// does under its made-up name.
package app.core

import androidx.compose.runtime.Composer

object za_2 {
    @JvmStatic fun b(id: Int, composer: Composer, changed: Int) = StringResources.stringResource(id, composer, changed)
}
