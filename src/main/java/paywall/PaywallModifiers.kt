package paywall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.valbeza.paywall.PlaceholderEffect

/** The placeholder's fading look ([PlaceholderEffect]) under the name the create-style screen's slots use. */
object PaywallModifiers {
    @JvmStatic
    fun paywallModifier(modifier: Modifier, composer: Composer, changed: Int) =
        PlaceholderEffect.placeholderEffect(modifier, composer, changed)
}
