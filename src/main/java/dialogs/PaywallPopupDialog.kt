package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.valbeza.R
import entities.PaywallPopup

/** The upgrade the paywall offers on leaving: its product and price; [onConfirm] takes it, [onClose] leaves. */
@Composable
fun PaywallPopupDialog(popup: PaywallPopup, onConfirm: () -> Unit, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.grab_the_deal)) } },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.close)) } },
        title = { Text(popup.product.title) },
        text = { Text(popup.product.price.localizedString) },
    )
}
