package actionblocks

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ConfigWrapper
import app.ui.components.GlamColors
import app.valbeza.R
import composehelp.call
import cyledex.ConfigLoading

/**
 * A button's content as the decompiled sheets hand it to their button (the composer passed by hand). Kind 3: the
 * invited-profiles sheet's Continue button, a progress indicator while the profile is being shared
 * ([ConfigLoading]), else its label, white on the primary button and the tertiary grey on the disabled one.
 */
class ButtonContentLambda(private val state: ConfigWrapper, private val primary: Boolean, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = call(composer) {
        if (state is ConfigLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.continue_button), color = if (primary) Color.White else Color(GlamColors.tertiary.toULong()))
        }
    }
}
