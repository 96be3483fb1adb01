package tags

import androidx.compose.runtime.Composer
import app.domain.entities.Tag
import chips.Chip
import chips.click
import composehelp.call

/** A row's chip of one tag (LazyItemContent kind 6): white while selected; a tap hands the tag to [onClick]. */
object TagChips {
    @JvmStatic
    fun tagChip(tag: Tag?, selected: Boolean, onClick: Function1<*, *>?, composer: Composer, changed: Int) =
        call(composer) { Chip(tag?.title.orEmpty(), selected) { click(onClick, tag) } }
}
