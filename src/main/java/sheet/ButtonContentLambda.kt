package sheet

import analytics.OnboardingUi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.domain.entities.ActionButton

/** A sheet button's content (kind 15: an action button of the action details sheet, its label in the app's text, 17 sp). */
class ButtonContentLambda(private val button: ActionButton, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (@Composable { content() } as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun content() {
        check(kind == 15) { "no kind $kind" }
        OnboardingUi.glamText(button.label, fontSize = 17.sp)
    }
}
