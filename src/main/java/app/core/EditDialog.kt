/*
 * Shows a dialog with one length-limited field seeded from initialValue. Edits stay in local state
 * and leave only when Save passes them to onSaveClicked.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.valbeza.R
import app.ui.components.GlamText

@Composable
fun EditDialog(
    initialValue: String,
    maxLength: Int,
    title: String,
    onClose: () -> Unit,
    onSaveClicked: (String) -> Unit
) {
    // remember has no key, so a new initialValue does not reset text while the dialog stays
    // composed.
    var text by remember { mutableStateOf(initialValue) }

    // Dismissing reaches only onClose and drops the edit. Save does not call onClose, so closing
    // after saving is up to the caller.
    DialogFrame(onDismissRequest = onClose, content = {
        Column {
            EditField(
                title = title,
                value = text,
                maxLength = maxLength,
                onValueChange = { text = it }
            )
            // Save hands on the edited text.
            Button(onClick = { onSaveClicked(text) }, modifier = Modifier.fillMaxWidth()) {
                GlamText(text = stringResource(R.string.save))
            }
        }
    })
}
