package app.ui.magic

import analytics.glamText
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.valbeza.R
import composehelp.call

/** The dialogs' button labels as compiled RowScope content (scope, composer, changed). */
object DialogLabels {
    val ok: (Any?, Composer, Int) -> Unit = { _, composer, _ -> call(composer) { glamText(stringResource(R.string.ok), color = Color.White, fontSize = 15.sp) } }
}
