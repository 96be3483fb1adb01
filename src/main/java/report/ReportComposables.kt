package report

import analytics.glamText
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.valbeza.R
import composehelp.call

/** The report dialogs' compiled content: the successful report's button label ("OK"). */
object ReportComposables {
    @JvmField val buttonContent: (Composer, Int) -> Unit = { composer, _ ->
        call(composer) { glamText(stringResource(R.string.ok), color = Color.White, fontSize = 15.sp) }
    }
}
