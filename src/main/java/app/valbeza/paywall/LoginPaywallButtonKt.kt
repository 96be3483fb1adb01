/*
 * Draws a full-width, 30 dp tall login button whose clicks go straight to the caller's login
 * callback, with a bold localized label.
 */
package app.valbeza.paywall

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.valbeza.R
import app.ui.components.GlamColors

@Composable
fun LoginPaywallButton(login: () -> Unit) {
	Button(
		onClick = login,
		modifier = Modifier.fillMaxWidth(1f).height(30.dp),
		contentPadding = PaddingValues(4.dp),
	) {
		// The color is set here explicitly instead of coming from the button's content color.
		Text(
			stringResource(R.string.login),
			color = Color(GlamColors.white.toULong()),
			fontWeight = FontWeight.Bold,
		)
	}
}
