// Stands in for Compose's stringResource (ui's res package) under the short name bl.za_2, as app.core.za_2 does.
package bl

import androidx.compose.runtime.Composer

object za_2 {
    @JvmStatic fun b(id: Int, composer: Composer, changed: Int) = app.core.StringResources.stringResource(id, composer, changed)
}
