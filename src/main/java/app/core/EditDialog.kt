package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun EditDialog(
    initialValue: String,
    maxLength: Int,
    title: String,
    onClose: () -> Unit,
    onSaveClicked: (String) -> Unit
) {
    // Remembered once, so later changes to initialValue are ignored while the dialog stays
    // composed.
    var text by remember { mutableStateOf(initialValue) }

    DialogFrame(onDismissRequest = onClose, content = {
        EditField(
            title = title,
            value = text,
            maxLength = maxLength,
            onValueChange = { text = it }
        )
    })
}
