// Stand-in: Compose runtime lambdas (private in the library, which runs its own copies) that the shrinker merged into
// app.ui.compose.ProfileScreen, reached (imported) by their synthetic names: the composer's movable-content release, the
// recomposer's marking of a composition with changes to apply, and the error context's lookup of itself.
package composeinternals

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import app.runtime.PendingChanges

/** Movable content whose reference the composer no longer holds: nothing of it is kept here. */
internal fun ComposerImpl.f(reference: MovableContentStateReference): Unit = Unit

/** A composition with changes to apply, recorded in [pending]. */
fun Recomposer.Companion.e(pending: PendingChanges, composition: ControlledComposition): Boolean = pending.compositions.add(composition)

/** The error context itself, for the element the lambda is asked about. */
internal fun CompositionErrorContextImpl.Key.b(context: CompositionErrorContextImpl, element: Any?): CompositionErrorContextImpl = context

/**
 * The slot callback of a removed group (the library runs its own copy, which hands remembered objects to the remember
 * manager): as merged into app.ui.compose.ScreenContentLambda2 it is never reached, and nothing of the slot is kept.
 */
object ComposerImplKt {
    @JvmStatic fun b(manager: Any?, writer: Any?, slotIndex: Int, data: Any?): Unit = Unit
}
