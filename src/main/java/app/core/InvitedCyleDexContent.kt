package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.InviterData
import app.ui.components.GlamText
import app.valbeza.R
import buttons.GlamButton
import coil.compose.AsyncImage

/**
 * The group photos invitation: the inviter's background picture over the screen, a back button, and at the bottom
 * the inviter's avatar and name with the invitation and a "Start now" button.
 */
@Composable
fun InvitedCyleDexContent(inviterData: InviterData, onBackClick: () -> Unit, onContinueClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        AsyncImage(
            model = inviterData.backgroundUrl, contentDescription = null, modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        IconButton(onClick = onBackClick, modifier = Modifier.systemBarsPadding().padding(8.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().systemBarsPadding().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom,
        ) {
            AsyncImage(
                model = inviterData.hostAvatarURL, contentDescription = null,
                modifier = Modifier.size(65.dp).clip(CircleShape), contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(8.dp))
            GlamText(text = inviterData.hostName, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(16.dp))
            GlamText(
                text = stringResource(R.string.invitation_dialog_title), color = Color.White, fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(24.dp))
            GlamButton(onClick = onContinueClick, modifier = Modifier.fillMaxWidth()) {
                GlamText(text = stringResource(R.string.start_now), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
