// Stands in for Compose's materialize (composed modifiers resolved for a node) under the made-up name
// modifiers.ModifierMaterializer.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}
