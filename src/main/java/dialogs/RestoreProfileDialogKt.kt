package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.FormState
import app.valbeza.R

/**
 * The settings' restore-profile dialog body (ComposableSwitchLambda's variant 4): its title, OK runs onConfirm, Cancel
 * runs onDecline; the dialog's own dismissal is onDismiss's.
 */
object RestoreProfileDialogKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RestoreProfileContent(
        formState: FormState, onConfirm: () -> Unit, onDecline: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.restore_profile))
                Row {
                    TextButton(onDecline) { Text(stringResource(R.string.cancel)) }
                    TextButton(onConfirm) { Text(stringResource(R.string.ok)) }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
