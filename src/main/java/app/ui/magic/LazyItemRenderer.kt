package app.ui.magic

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.domain.entities.CommunityStyle
import app.viewer.BarcodeSpec
import app.viewer.MessageTextParams
import app.share.ShareItem
import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2

/**
 * A lazy row's item content by index, for three rows ([kind]): 0 the community styles (the selected one marked; a
 * tap on the default style creates a new one, on another selects it), 1 the share targets (ia_2.c: a tap picks the
 * target, none while saving or sharing runs), 2 the dashboard's images (a tap opens the image, a long press selects it).
 */
@Suppress("UNCHECKED_CAST")
class LazyItemRenderer(
    private val items: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /** The share targets' row: the save state, the share state and the target's click. */
    constructor(items: List<*>, saveState: MessageTextParams, shareState: BarcodeSpec, onOption: Function1<*, *>) :
        this(items, saveState, shareState, onOption, 1)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val body: @Composable () -> Unit = { Item(item) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Item(item: Any?) {
        when (kind) {
            0 -> {
                val style = item as CommunityStyle
                val selected = style.id == (first as CommunityStyle?)?.id
                Text(style.title, Modifier.clickable {
                    if (style.id == CommunityStyle.DEFAULT_ID) (third as () -> Unit)() else (second as (Any?) -> Unit)(style)
                }.padding(8.dp), color = if (selected) Color.White else Color.Gray)
            }
            1 -> {
                val busy = first == MessageTextParams.IN_PROGRESS || second == BarcodeSpec.IN_PROGRESS
                ia_2.c(item as ShareItem, !busy) { (third as (Any?) -> Unit)(item) }
            }
            else -> Text(item.toString(), Modifier.combinedClickable(onLongClick = { (second as (Any?) -> Unit)(item) }) {
                (third as (Any?) -> Unit)(item)
            }.padding(8.dp), color = Color.White)
        }
    }
}
