// Stands in for material3's lifecycle observer (private in material3: [onEvent] for each event of the owner's lifecycle
// while in the composition, [onDisposed] when it leaves) under the short name u2.l (b), as a restart case calls it.
package u2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import composehelp.call

object l {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(owner: LifecycleOwner, onEvent: Function1<*, *>, onDisposed: Function0<*>, composer: Composer, changed: Int) =
        call(composer) {
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event -> (onEvent as Function1<Lifecycle.Event, Any?>)(event) }
                owner.lifecycle.addObserver(observer)
                onDispose {
                    owner.lifecycle.removeObserver(observer)
                    onDisposed()
                }
            }
        }
}
