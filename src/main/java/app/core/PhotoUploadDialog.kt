package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.valbeza.R

/**
 * Asks where the next photo comes from: the camera or the gallery. A choice closes the dialog first.
 */
@Composable
fun showPhotoUploadDialog(onDismiss: () -> Unit, onCamera: () -> Unit, onGallery: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDismiss(); onCamera() }) { Text(stringResource(R.string.camera)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss(); onGallery() }) { Text(stringResource(R.string.gallery)) }
        },
        title = { Text(stringResource(R.string.add_photo)) },
    )
}
