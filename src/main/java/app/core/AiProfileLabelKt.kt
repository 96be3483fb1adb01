/*
 * Renders a one-row status label for the user's AI profile. AIProfileLabel picks a composable per
 * AiProfileLabelState variant, or draws nothing when the state is hidden. The ready, training and
 * failed rows share one layout: a circular 30dp avatar loaded from aiProfile.avatarUrl, a status
 * string and a down-arrow icon. They differ only in that string, and each forwards taps on the
 * whole row to onLabelClick without a ripple. The no-profile row shows a fixed icon and prompt and
 * takes no click handler.
 */
@file:JvmName("AiProfileLabelKt")
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.valbeza.R
import imageloading.glamAsyncImage
import app.aiprofile.AiProfileFailed
import app.aiprofile.AiProfileHiddenState
import app.aiprofile.AiProfileLabelState
import app.aiprofile.AiProfileReady
import app.aiprofile.AiProfileTraining
import app.aiprofile.NoAiProfileState
import app.analytics.events.AIProfile
import typography.glamText

@Composable
fun AIProfileLabel(
    aiProfileLabelState: AiProfileLabelState,
    onLabelClick: () -> Unit,
) {
    // The three variants that carry a profile are matched by type and pass their aiProfile on; the
    // other two are matched by equality.
    when (aiProfileLabelState) {
        // No onLabelClick is passed here, so taps on the label do nothing in this state.
        NoAiProfileState -> NoAiProfileLabel()
        is AiProfileReady -> AiProfileReadyLabel(aiProfileLabelState.aiProfile, onLabelClick)
        is AiProfileTraining -> AiProfileTrainingLabel(aiProfileLabelState.aiProfile, onLabelClick)
        is AiProfileFailed -> AiProfileFailedLabel(aiProfileLabelState.aiProfile, onLabelClick)
        // Nothing is rendered for the hidden state.
        AiProfileHiddenState -> Unit
    }
}

@Composable
fun NoAiProfileLabel(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription makes the icon decorative for accessibility; the text next
        // to it carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_ai_profile),
            contentDescription = null,
        )
        Spacer(Modifier.width(12.dp))
        // maxLines = 5 lets long translations wrap instead of being cut after one line.
        glamText(
            text = stringResource(R.string.need_ai_profile),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 5,
        )
    }
}

@Composable
fun AiProfileTrainingLabel(
    aiProfile: AIProfile,
    onLabelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering the interaction source keeps one instance across recompositions. Together with
    // indication = null below, the row stays clickable but shows no press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
        modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onLabelClick
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is clipped to a circle with a 2dp white ring. ContentScale.Crop fills the
        // 30dp circle without stretching by cutting off overflow.
        glamAsyncImage(
            url = aiProfile.avatarUrl,
            modifier =
                Modifier
                    .border(2.dp, Color.White, CircleShape)
                    .clip(CircleShape)
                    .size(30.dp),
            contentScale = ContentScale.Crop,
            chipContent = {},
            badgeContent = {},
        )
        Spacer(Modifier.width(12.dp))
        glamText(
            text = stringResource(R.string.training_ai_profile),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 5,
        )
        Spacer(Modifier.width(4.dp))
        // The arrow is decorative (null description) and tinted white to match the text.
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow),
            contentDescription = null,
            tint = Color.White,
        )
    }
}

/**
 * Same layout and click behaviour as AiProfileTrainingLabel; only the status string differs. A
 * change to one row's layout must be repeated in the other two to keep them consistent.
 */
@Composable
fun AiProfileFailedLabel(
    aiProfile: AIProfile,
    onLabelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
        modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onLabelClick
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        glamAsyncImage(
            url = aiProfile.avatarUrl,
            modifier =
                Modifier
                    .border(2.dp, Color.White, CircleShape)
                    .clip(CircleShape)
                    .size(30.dp),
            contentScale = ContentScale.Crop,
            chipContent = {},
            badgeContent = {},
        )
        Spacer(Modifier.width(12.dp))
        glamText(
            text = stringResource(R.string.ai_profile_failed),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 5,
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow),
            contentDescription = null,
            tint = Color.White,
        )
    }
}

/**
 * Same layout and click behaviour as the training and failed rows, showing the plain profile
 * string for the ready state.
 */
@Composable
fun AiProfileReadyLabel(
    aiProfile: AIProfile,
    onLabelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
        modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onLabelClick
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        glamAsyncImage(
            url = aiProfile.avatarUrl,
            modifier =
                Modifier
                    .border(2.dp, Color.White, CircleShape)
                    .clip(CircleShape)
                    .size(30.dp),
            contentScale = ContentScale.Crop,
            chipContent = {},
            badgeContent = {},
        )
        Spacer(Modifier.width(12.dp))
        glamText(
            text = stringResource(R.string.ai_profile),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 5,
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
