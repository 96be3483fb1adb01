package filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chips.Chip
import chips.click
import composehelp.call
import model.FilterKey
import selection.FilterSelection

/**
 * A filter's row (LazyItemContent kind 0): the filter's label and its [value] as a chip, white while it is the value
 * picked for the filter; a tap hands the filter's key to [onSelect].
 */
object FilterRows {
    @JvmStatic
    fun optionRow(key: FilterKey?, selection: FilterSelection?, value: String?, onSelect: Function1<*, *>?, composer: Composer, changed: Int) =
        call(composer) {
            Row(Modifier.fillMaxWidth().clickable { click(onSelect, key) }.padding(vertical = 6.dp)) {
                Text(key?.title.orEmpty(), color = Color.White, fontSize = 14.sp, modifier = Modifier.weight(1f).padding(end = 8.dp))
                Chip(value.orEmpty(), selection?.isSelected(key, value) == true) { click(onSelect, key) }
            }
        }
}
