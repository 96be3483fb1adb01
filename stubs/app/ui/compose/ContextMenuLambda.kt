// Stands in for a merged lambda (app.ui.compose.ContextMenuLambda) whose kind 21 is foundation's text-field context
// menu's own items (the library runs its own copy): nothing beyond the defaults is added here.
package app.ui.compose

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import menubuilder.MenuBuilder
import selection.SelectionController

class ContextMenuLambda(
    private val controller: SelectionController,
    private val scope: CoroutineScope,
    private val context: Context,
    private val kind: Int,
) : (MenuBuilder) -> Unit {
    override fun invoke(builder: MenuBuilder) = Unit
}
