// Stands in for an entry of the pooling holder under the made-up name platform.CompositionEntry: a composed view whose
// composition is disposed when the pooling container releases it.
package platform

import androidx.compose.ui.platform.AbstractComposeView

class CompositionEntry(val composition: AbstractComposeView)
