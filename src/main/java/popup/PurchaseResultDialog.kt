package popup

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.analytics.events.PurchaseStatus
import app.valbeza.R

/**
 * The upgrade popup's purchase result: a spinner while the purchase runs, then its success with a button that closes
 * the popup ([onDismiss]); no purchase shows nothing. [isWebPurchase] and [result] (the product bought) are the
 * popup's, passed for the screens that name them.
 */
@Composable
fun PurchaseResultDialog(
    status: PurchaseStatus,
    isWebPurchase: Boolean,
    result: () -> Any?,
    onDismiss: () -> Unit,
) {
    when (status) {
        PurchaseStatus.NONE -> Unit
        PurchaseStatus.PURCHASE_IN_PROGRESS -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text(stringResource(R.string.payment_in_progress)) },
            text = { CircularProgressIndicator() },
        )
        PurchaseStatus.PURCHASE_SUCCESS -> AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.continue_text)) } },
            title = { Text(stringResource(R.string.payment_successful)) },
        )
    }
}
