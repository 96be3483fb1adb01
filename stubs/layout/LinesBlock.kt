// Stands in for a layout's rulers block (it sets no ruler) under the made-up name layout.LinesBlock, and for the
// receiver of an assistant message's empty slot under layout.MessageContentScope (its body reads nothing of it).
package layout

import androidx.compose.ui.layout.RulerScope

class LinesBlock(private val kind: Int) : (RulerScope) -> Unit {
    override fun invoke(scope: RulerScope) {}
}

typealias MessageContentScope = Any
