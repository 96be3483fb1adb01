/*
 * Shows a tappable gradient label that opens the settings paywall dialog. A remembered boolean
 * records whether the dialog is open. A tap sets it, and the dialog's first callback clears it.
 * onPaywallShown is passed through to the dialog unchanged. A null text falls back to the
 * localized see-all-plans string.
 */
@file:JvmName("SeeAllPlansKt")
package app.valbeza.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.chat.components.SettingsPaywallDialog as PaywallDialog
import theme.AppFonts
import ui.StyledText

@Composable
fun SeeAllPlans(text: String? = null, onPaywallShown: () -> Unit) {
	var state by remember { mutableStateOf(false) }

	Box {
		val interactionSource = remember { MutableInteractionSource() }
		// The click has no indication, so tapping the label shows no ripple.
		StyledText(
			modifier = Modifier.clickable(
				interactionSource = interactionSource,
				indication = null,
			) { state = true },
			text = text ?: stringResource(R.string.see_all_plans),
			fontWeight = FontWeight.Black,
			fontFamily = AppFonts.fontFamily,
			style = TextStyle(
				brush = Brush.linearGradient(
					listOf(
						Color(0xFFEC68AD),
						Color(0xFFFFF06C),
					)
				),
				fontSize = 17.sp,
			),
		)
		// The dialog is composed only while the flag is true. Clearing the flag removes it from
		// the composition.
		if (state) {
			PaywallDialog(
				{ state = false },
				onPaywallShown,
			)
		}
	}
}
