// Stand-in: Compose's composed modifiers (ComposedModifier is private to Compose UI) under the made-up names that the
// utilities' copy of materialize uses: FactoryModifier builds one through Modifier.composed, CloseSheetAction tells an
// element that needs no materializing, LineGraph materializes each element through Compose's own materialize.
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo
import functions.ClaimSource

@Suppress("UNCHECKED_CAST")
fun FactoryModifier(inspectorInfo: Function1<*, *>, factory: ClaimSource): Modifier =
    Modifier.composed(inspectorInfo as (InspectorInfo) -> Unit) { factory(this, currentComposer, 0) as Modifier }

object CloseSheetAction {
    @JvmField
    val INSTANCE: (Modifier.Element) -> Boolean = { element ->
        val name = element.javaClass.name
        !(name.startsWith("androidx.compose.ui.") && name.contains("ComposedModifier"))
    }
}

class LineGraph(private val composer: Composer, private val kind: Int) : (Modifier, Modifier.Element) -> Modifier {
    override fun invoke(acc: Modifier, element: Modifier.Element): Modifier = acc.then(composer.materialize(element))
}

/** Compose's materialize (composed modifiers resolved for a node) under the made-up name modifiers.ComposedModifiers. */
object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}
