package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.InviterData
import app.ui.components.GlamText
import app.ui.navigation.BackButton
import app.valbeza.R

/**
 * The invited screen's body: the inviter's background picture, [onBackClick]'s back button, the inviter's avatar
 * (the finetune mark while it loads or if it fails) and name, the invitation, and [onContinueClick]'s "Start now".
 */
@Composable
fun InvitedCyleDexContent(inviterData: InviterData, onBackClick: () -> Unit, onContinueClick: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        UiUtils.GlamAsyncImage(inviterData.backgroundUrl, Modifier.fillMaxSize(), ContentScale.Crop)
        Box(Modifier.fillMaxSize().safeDrawingPadding()) {
            BackButton(onBackClick, Modifier.align(Alignment.TopStart).padding(8.dp))
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val avatar = Modifier.size(80.dp).clip(CircleShape)
                val mark = @Composable { Image(painterResource(R.drawable.ic_finetune), null, avatar) }
                UiUtils.GlamAsyncImage(inviterData.hostAvatarURL, avatar, ContentScale.Crop, loading = mark, error = mark)
                GlamText(inviterData.hostName, color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.SemiBold)
                GlamText(
                    stringResource(R.string.invitation_dialog_title), color = GlamColors.tertiary, fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
                Button(onContinueClick, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(GlamColors.success)) {
                    GlamText(stringResource(R.string.start_now), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
