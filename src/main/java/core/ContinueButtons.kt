package core

import analytics.glamText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.valbeza.R
import composehelp.call

/** The photo selection screen's full-width "Continue" button; a tap runs [onClick]. */
object ContinueButtons {
    @JvmStatic
    fun continueButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>) = call(composer) {
        Button({ onClick() }, (modifier ?: Modifier).fillMaxWidth()) {
            glamText(stringResource(R.string.continue_text), color = Color.White, fontSize = 17.sp)
        }
    }
}
