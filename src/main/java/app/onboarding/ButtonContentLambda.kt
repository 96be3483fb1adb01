/*
 * Renders the label shown inside an onboarding button, picked by caseIndex: index 0 draws the
 * continue text in the Inter family at full text colour, and any other index draws the skip text
 * one size larger at half opacity.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.valbeza.R
import app.core.StringResources
import app.ui.components.InterFonts
import app.navigation.ButtonScope
import analytics.OnboardingUi
import app.sizing.responsiveSize
import app.ui.components.ColorPalette
import q4.s_2

class ButtonContentLambda(private val caseIndex: Int) : (ButtonScope, Composer, Int) -> Unit {
    /**
     * invoke casts a composable lambda over content to a plain (Composer, Int) function and calls
     * it with the composer and change flags it received; the suppression covers that unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) = (@Composable { content(scope) } as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    fun content(WebOnboardingWrapperView: ButtonScope) {
        // Only 0 is special, so any other value, negative ones included, shows the skip label.
        when (this.caseIndex) {
            0 -> OnboardingUi.glamText(
                StringResources.stringResource(R.string.continue_text),
                color = ColorPalette.textColor,
                fontSize = responsiveSize(17),
                fontWeight = s_2.Y, fontFamily = InterFonts.interFamily
            )
            else -> OnboardingUi.glamText(
                StringResources.stringResource(R.string.skip),
                color = ColorPalette.withAlpha(0.5f, ColorPalette.textColor),
                fontSize = responsiveSize(18),
                fontWeight = s_2.Z
            )
        }
    }
}
