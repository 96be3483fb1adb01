/*
 * Shows a centered column with a bold title, a smaller subtitle and a full-width pink OK button
 * that reports the tap through onClose. It keeps no state of its own, so closing is left entirely
 * to whoever supplies onClose.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.valbeza.paywall.ActionButton2
import app.ui.components.GlamColors
import composehelp.color
import typography.glamText

/**
 * onClose runs only when the OK button is pressed; nothing here closes the surface on its own, so
 * the caller must dismiss it in that callback.
 */
@Composable
fun AIProfileTrainedDialogContent(onClose: () -> Unit) {
    // The 12dp padding on all sides, plus the trailing spacer, gives 24dp below the button and
    // 12dp above the title.
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        glamText(
            text = stringResource(R.string.ai_profile_trained_dialog_title),
            modifier = Modifier,
            color = Color.White,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
        )
        // A 4dp gap keeps the subtitle visually grouped with the title, while the 24dp gap below
        // separates the text from the action.
        Spacer(Modifier.height(4.dp))
        glamText(
            text = stringResource(R.string.ai_profile_trained_dialog_without_selfie_subtitle),
            modifier = Modifier,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(Modifier.height(24.dp))
        // The button fills the column width minus the 12dp side padding; its label is the shared
        // OK string.
        ActionButton2(
            onClick = { onClose() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = color(GlamColors.Pink),
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(14.dp),
        ) { glamText(stringResource(R.string.ok)) }
        // This adds to the column's bottom padding, so the button ends 12 + 12 = 24dp from the
        // bottom edge.
        Spacer(Modifier.height(12.dp))
    }
}
