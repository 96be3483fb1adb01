package chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composehelp.call
import model.ChipOption

/** A row's chip of one option (LazyItemContent kind 1): white while selected; a tap hands the option to [onClick]. */
object OptionChips {
    @JvmStatic
    fun optionChip(option: ChipOption?, selected: Boolean, onClick: Function1<*, *>?, composer: Composer, changed: Int) =
        call(composer) { Chip(option?.title.orEmpty(), selected) { click(onClick, option) } }
}

/** A rounded chip with its label: white with dark text while selected, grey otherwise. */
@Composable
fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = label,
        color = if (selected) Color.Black else Color.White,
        fontSize = 14.sp,
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(if (selected) Color.White else Color(0xFF333333))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}

/** Hands [item] to a callback that the recovered code passes untyped. */
@Suppress("UNCHECKED_CAST")
fun click(onClick: Function1<*, *>?, item: Any?) {
    (onClick as ((Any?) -> Any?)?)?.invoke(item)
}
