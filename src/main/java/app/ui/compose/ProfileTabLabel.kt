package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.compose3.ProfileEditMode
import app.valbeza.R
import composehelp.call

/** A profile screen tab's chip label (kind 14): the tab's title, in the chip's label colour. */
class ProfileTabLabel(private val mode: ProfileEditMode, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = call(composer as Composer) {
        Text(stringResource(if (mode == ProfileEditMode.SAVED_TAB) R.string.saved else R.string.generations))
    }
}
