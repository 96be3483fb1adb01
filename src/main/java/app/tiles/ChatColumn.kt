package app.tiles

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A lazy grid's cell by index (kind 0): the id at that index of [selectedIds]; a tap calls [onClick], a long press
 * hands the id to [onLongClick].
 */
class ChatColumn(
    private val selectedIds: List<String>,
    private val onClick: () -> Unit,
    private val onLongClick: (Any?) -> Unit,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val id = selectedIds.getOrNull((index as Number).toInt())
        val body: @Composable () -> Unit = { Cell(id) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Cell(id: String?) {
        Text(id.orEmpty(), Modifier.combinedClickable(onLongClick = { onLongClick(id) }, onClick = onClick).padding(8.dp),
            color = Color.White)
    }
}
