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
