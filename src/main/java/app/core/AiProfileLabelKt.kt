@file:JvmName("AiProfileLabelKt")
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.ui.components.AppColors
import app.ui.text.Text
import app.valbeza.R

/** The profile a screen generates with, still training: its dimmed avatar, name and "training"; a tap opens the profiles. */
@Composable
fun AiProfileTrainingLabel(aiProfile: AIProfile, onClick: () -> Unit, modifier: Modifier) =
    Label(aiProfile, stringResource(R.string.ai_profile_training), AppColors.SecondaryText, 0.5f, onClick, modifier)

/** The profile a screen generates with, ready: its avatar and name; a tap opens the profiles. */
@Composable
fun AiProfileReadyLabel(aiProfile: AIProfile, onClick: () -> Unit, modifier: Modifier) =
    Label(aiProfile, null, Color.White, 1f, onClick, modifier)

/** The profile a screen generates with, failed: its dimmed avatar, name and "failed" in red; a tap opens the profiles. */
@Composable
fun AiProfileFailedLabel(aiProfile: AIProfile, onClick: () -> Unit, modifier: Modifier) =
    Label(aiProfile, stringResource(R.string.ai_profile_failed), Color(0xFFFF616B), 0.5f, onClick, modifier)

@Composable
private fun Label(aiProfile: AIProfile, status: String?, statusColor: Color, avatarAlpha: Float, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        AiProfileAvatar(aiProfile.avatarUrl, Modifier.size(28.dp).alpha(avatarAlpha), 14f)
        Spacer(Modifier.width(8.dp))
        Text(aiProfile.name.orEmpty(), color = Color.White, fontWeight = FontWeight.SemiBold, fontSize = 15.sp, maxLines = 1)
        if (status != null) {
            Spacer(Modifier.width(6.dp))
            Text(status, color = statusColor, fontSize = 13.sp, maxLines = 1)
        }
    }
}
