// Stands in for Compose's materialize (composed modifiers resolved for a node) under the made-up name modifiers.Materializer.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Materializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}
