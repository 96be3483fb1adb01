/*
 * Shows a dialog that asks whether a photo should come from the gallery or the camera. The outer
 * composable places the stateless content inside ContentDialog. The same onClose is passed both as
 * the dialog's dismiss callback and into the content. Each button runs its source callback first
 * and onClose second, so the caller learns the choice before it is told to close. Dismissing the
 * dialog without pressing a button reaches onClose alone, with no source chosen.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.valbeza.R
import buttons.GlamButton
import components.Text
import app.valbeza.paywall.ContentDialog
import theme.Success

/**
 * Dialog letting the user pick where a photo comes from: the gallery or the camera.
 * Each choice runs its callback and then closes the dialog.
 */
@Composable
fun AIProfileUploadPhotosDialog(
    onClose: () -> Unit,
    onGalleryClicked: () -> Unit,
    onCameraClicked: () -> Unit
) {
    // The dismiss request goes only to onClose, so closing the dialog this way calls neither
    // onGalleryClicked nor onCameraClicked.
    ContentDialog(onDismissRequest = onClose) {
        AIProfileUploadPhotosDialogContent(
            onClose = onClose,
            onGalleryClicked = onGalleryClicked,
            onCameraClicked = onCameraClicked
        )
    }
}

/**
 * Holds no state and only lays out a centred title and two buttons styled the same way, so it can
 * be placed inside other containers as well as ContentDialog.
 */
@Composable
fun AIProfileUploadPhotosDialogContent(
    onClose: () -> Unit,
    onGalleryClicked: () -> Unit,
    onCameraClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp)
    ) {
        // Title
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                stringResource(R.string.take_photo_from),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Spacing runs 24 dp under the title, 8 dp between the buttons and 12 dp after the last
        // one, inside the column's 12 dp padding.
        Spacer(Modifier.height(24.dp))

        // Gallery button
        GlamButton(
            onClick = { onGalleryClicked(); onClose() },
            modifier = Modifier.fillMaxWidth().height(60.dp),
            shape = RoundedCornerShape(60.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Success, contentColor = Color.White),
            contentPadding = PaddingValues(horizontal = 24.dp),
        ) {
            // The gallery choice is labelled with the event_photo string resource.
            Text(stringResource(R.string.event_photo), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }

        // Camera button
        Spacer(Modifier.height(8.dp))
        // Styled the same as the gallery button, so a style change to one should be made to the
        // other to keep them matching.
        GlamButton(
            onClick = { onCameraClicked(); onClose() },
            modifier = Modifier.fillMaxWidth().height(60.dp),
            shape = RoundedCornerShape(60.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Success, contentColor = Color.White),
            contentPadding = PaddingValues(horizontal = 24.dp),
        ) {
            Text(stringResource(R.string.camera), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(12.dp))
    }
}
