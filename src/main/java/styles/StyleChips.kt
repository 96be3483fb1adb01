package styles

import androidx.compose.runtime.Composer
import chips.Chip
import chips.click
import composehelp.call
import presets.StyleOption

/** A row's chip of one style (LazyItemContent kind 2): white while selected; a tap hands the style to [onClick]. */
object StyleChips {
    @JvmStatic
    fun styleChip(style: StyleOption?, selected: Boolean, onClick: Function1<*, *>?, composer: Composer, changed: Int) =
        call(composer) { Chip(style?.title.orEmpty(), selected) { click(onClick, style) } }
}
