package search

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.debug.DebugComposableLambdas
import composehelp.call

/** A search field's trailing slot; [kind] picks its form. Kind 2: the clear button, emptying [query]. */
class ClearQueryContent(private val query: MutableState<String>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = call(composer) {
        when (kind) {
            2 -> IconButton({ query.value = "" }) { DebugComposableLambdas.experimentActionLambda(currentComposer, 0) }
        }
    }
}
