/*
 * Tells the user that count photos are unsuitable and that one person facing forward is needed.
 * This appears inside a ContentDialog whose single button both closes it and continues.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.paywall.ContentDialog
import app.valbeza.R
import app.valbeza.paywall.ActionButton2
import app.ui.components.GlamText

@Composable
fun FaceDetectionDialog(count: Int, onContinueClicked: () -> Unit, onClose: () -> Unit) {
    // Dismiss requests reach only onClose, so onContinueClicked runs solely from the button.
    ContentDialog(
        onDismissRequest = onClose,
        content = { FaceDetectionDialogContent(count, onContinueClicked, onClose) }
    )
}

@Composable
private fun FaceDetectionDialogContent(
    count: Int,
    onContinueClicked: () -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {

            // count goes in twice: once to pick the locale's plural form and once as the format
            // argument, so 3 selects the plural text with 3 filled in.
            GlamText(
                text = pluralStringResource(R.plurals.photo_are_not_suitable, count, count),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 46.dp),
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            // 0xCCFFFFFF is white at alpha 0xCC, about 80% opacity, setting this text below the
            // title.
            GlamText(
                text = stringResource(R.string.the_photo_must_show_one_person_facing_forward_a_selfie_works_best),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xCCFFFFFF),
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            // onClose runs first, so the dialog is asked to close before the next step starts.
            ActionButton2(
                onClick = {
                    onClose()
                    onContinueClicked()
                },
                modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            ) {
                GlamText(text = stringResource(R.string.continue_button))
            }
            // Trailing space below the button.
            Spacer(Modifier.height(12.dp))
    }
}
