/*
 * Shows a footer row of three links: restore purchases, terms and privacy policy. Restore forwards
 * to the caller's callback. Terms and privacy open URLs read from string resources through the
 * current context. FlowRow wraps the links onto extra lines when the width runs out, keeping each
 * line centered with 8 dp gaps.
 */
package app.valbeza.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.components.openUrl
import app.valbeza.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Policies(onRestoreClicked: () -> Unit) {
	// The context and both URLs are read here in composable scope because stringResource and
	// LocalContext.current cannot be called inside the click lambdas. The lambdas capture these
	// values instead.
	val context = LocalContext.current
	val termsAndConditionsString = stringResource(R.string.terms_link)
	val privacyPolicyString = stringResource(R.string.privacy_link)
	FlowRow(
		modifier = Modifier
			.padding(horizontal = 4.dp)
			.padding(bottom = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		Text(
			text = stringResource(R.string.restore_purchases),
			modifier = Modifier.clickable(onClick = onRestoreClicked),
			fontWeight = FontWeight.SemiBold,
		)
		Text(
			text = stringResource(R.string.terms),
			modifier = Modifier.clickable { context.openUrl(termsAndConditionsString) },
			color = LocalContentColor.current.copy(0.5f),
			fontWeight = FontWeight.SemiBold,
		)
		Text(
			text = stringResource(R.string.privacy_policy),
			modifier = Modifier.clickable { context.openUrl(privacyPolicyString) },
			color = LocalContentColor.current.copy(0.5f),
			fontWeight = FontWeight.SemiBold,
		)
	}
}
