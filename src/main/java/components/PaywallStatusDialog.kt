package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.paywall4.PaywallState
import app.valbeza.paywall.rememberActionButtonColors as actionButtonColors

/**
 * The paywall's purchase or restore progress: [title], a spinner while [isLoading], else the outcome's icon and a
 * button ([buttonText], [onButtonClick]) when one is given.
 */
@Composable
fun PaywallStatusDialog(
    title: String,
    isLoading: Boolean,
    onButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    iconRes: Int? = null,
    buttonText: String? = null,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { if (buttonText != null) TextButton(onClick = onButtonClick) { Text(buttonText) } },
        icon = iconRes?.let { { Image(painterResource(it), null, Modifier.size(48.dp)) } },
        title = { Text(title) },
        text = if (isLoading) ({ CircularProgressIndicator() }) else null,
    )
}

/** The action button's colours (app.valbeza.paywall's), under the name the paywall screen imports. */
@Composable
fun PaywallState.rememberActionButtonColors(): State<ButtonColors> = actionButtonColors()
