package app.valbeza.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.paywall4.PaywallLoadedState
import app.paywall4.PaywallState

/**
 * The action button's gradient: a loaded paywall's button style (its start and end colours), the loading colour
 * while no paywall content is shown yet.
 */
@Composable
fun PaywallState.rememberActionButtonColors(): State<List<Color>> = remember(this) {
    val style = (this as? PaywallLoadedState)?.price
    mutableStateOf(
        if (style != null) listOf(Color(style.startColor), Color(style.endColor))
        else listOf(PaywallState.loadingButtonColor, PaywallState.loadingButtonColor)
    )
}
