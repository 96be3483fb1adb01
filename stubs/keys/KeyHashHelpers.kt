// Stands in for the composite-key-hash step of Compose's Layout under the made-up name keys.KeyHashHelpers: the hash
// is set on the node when it is inserted or the hash changed, then the node's reuse step runs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keys

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object KeyHashHelpers {
    @JvmStatic internal fun setKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: ComposeUiNode.(Int) -> Unit, nodeComposer: Composer,
        reconcile: ComposeUiNode.() -> Unit,
    ) {
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(nodeComposer).reconcile(reconcile)
    }
}
