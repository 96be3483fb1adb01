/*
 * Shows a dialog that offers to create an AI profile: an image loaded from a given URL, a title
 * and one call-to-action button. AiProfileCreationDialog only wraps AiProfileCreationDialogContent
 * in a ContentDialog and passes the same three arguments through, so the content can also be shown
 * on its own. Two paths lead to the single onClose callback: the dialog's own dismissal and the
 * button.
 */
package app.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.valbeza.paywall.ContentDialog
import app.ui.components.GlamAsyncImage

@Composable
fun AiProfileCreationDialog(
    contentUrl: String,
    onClose: () -> Unit,
    openCreateProfile: () -> Unit,
) {
    ContentDialog(onClose = onClose) {
        AiProfileCreationDialogContent(
            contentUrl = contentUrl,
            onClose = onClose,
            openCreateProfile = openCreateProfile,
        )
    }
}

/**
 * This is public apart from the dialog wrapper, so callers can place the same column inside
 * another container. It holds no state and acts only through its two callbacks.
 */
@Composable
fun AiProfileCreationDialogContent(
    contentUrl: String,
    onClose: () -> Unit,
    openCreateProfile: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // No size is set on the image here. Only the 16dp rounded clip is applied.
        GlamAsyncImage(
            data = contentUrl,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.group_shots_popover_title),
            fontSize = 21.sp,
            color = GlamColors.secondary,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.size(24.dp))

        // onClose runs before openCreateProfile, so the dialog is asked to close first and the
        // profile flow opens after it. Both run on every tap.
        Button(
            onClick = {
                onClose()
                openCreateProfile()
            },
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
            colors = ButtonDefaults.buttonColors(
                contentColor = GlamColors.secondary,
                containerColor = GlamColors.primary
            ),
            contentPadding = PaddingValues(14.dp),
        ) {
            Text(text = stringResource(R.string.group_shots_popover_cta))
        }

        Spacer(modifier = Modifier.size(12.dp))
    }
}
