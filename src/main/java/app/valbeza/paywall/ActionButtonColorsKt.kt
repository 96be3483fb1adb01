/*
 * Builds the Material3 button colors for a paywall action button from the current paywall state. A
 * loaded state gets a black container with white text. Any other state gets the shared loading
 * color with transparent text, so the label is hidden until loading ends. The result is cached per
 * state instance.
 */
@file:JvmName("ActionButtonColorsKt")

package app.valbeza.paywall

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.paywall4.PaywallLoadedState
import app.paywall4.PaywallState
import app.ui.components.GlamColors

@Composable
fun PaywallState.rememberActionButtonColors(): State<ButtonColors> {
	// Keyed on the receiver, so a new state object rebuilds the colors, while recomposing with the
	// same object reuses the cached value.
	return remember(this) {
		derivedStateOf {
			val containerColor = when (this) {
				is PaywallLoadedState -> Color(GlamColors.black.toULong())
				else -> PaywallState.loadingButtonColor
			}
			val disabledContainerColor = when (this) {
				is PaywallLoadedState -> Color(GlamColors.black.toULong())
				else -> PaywallState.loadingButtonColor
			}
			val contentColor = when (this) {
				is PaywallLoadedState -> Color(GlamColors.white.toULong())
				else -> Color.Transparent
			}
			// In the loaded state this matches the disabled container color, so a disabled loaded
			// button shows no visible label.
			val disabledContentColor = when (this) {
				is PaywallLoadedState -> Color(GlamColors.black.toULong())
				else -> Color.Transparent
			}
			ButtonColors(
				containerColor = containerColor,
				contentColor = contentColor,
				disabledContainerColor = disabledContainerColor,
				disabledContentColor = disabledContentColor,
			)
		}
	}
}
