// Stand-in: Compose's ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed (the composition ends with the view
// tree's lifecycle) under the made-up name the upgrade popup sets.
package composition

import androidx.compose.ui.platform.ViewCompositionStrategy

val LifecycleDisposeStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
