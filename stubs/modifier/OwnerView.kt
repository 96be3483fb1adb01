// Stands in for a modifier node that observes the state it reads (an ObserverModifierNode, with the owner scope Compose
// keeps on it) under the made-up name modifier.OwnerView.
package modifier

import androidx.compose.ui.node.ObserverModifierNode
import node.OwnerScope

interface OwnerView : ObserverModifierNode {
    var ownerScope: OwnerScope?
}
