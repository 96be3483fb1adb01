// Stand-in: the recomposer's record of compositions with changes waiting to apply (internal in Compose), under the
// made-up name a merged case uses.
package app.runtime

import androidx.compose.runtime.ControlledComposition

class PendingChanges {
    val compositions = LinkedHashSet<ControlledComposition>()
}
