// Stands in for a new Compose MutableInteractionSource under the made-up name app.compose.RememberedObject.
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource

class RememberedObject : MutableInteractionSource by MutableInteractionSource()
