/*
 * Renders a Compose screen for managing AI profiles: a header with back and mode buttons above one
 * row per profile. The screen keeps a single isSelecting flag and passes it down to the header and
 * to every row, and the header's trailing button flips it. Each row dims and labels a profile that
 * is not ready, shows its pending or failed state, and ends in either a delete button, while
 * selecting, or a share button for ready profiles. Row callbacks are bound to their own profile
 * before reaching the screen-level handlers.
 */
@file:JvmName("ManageAiProfilesFragmentKt")
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import app.valbeza.R
import app.ui.components.AppColors
import app.ui.navigation.BackButton
import app.ui.text.Text

/**
 * Lays out avatar, text column and an optional trailing button in one row; readiness drives the
 * avatar's opacity, the name colour and whether sharing is offered.
 */
@Composable
fun AiProfileItem(
    profile: AIProfile,
    isSelecting: Boolean,
    onShare: () -> Unit,
    onDelete: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = t1.i_2.a,
        verticalAlignment = b3.d_2.s0
    ) {
        // A missing name becomes empty text, so the row keeps its layout instead of dropping the
        // name line.
        val name = profile.name ?: ""
        // The avatar stays dimmed until the profile is ready.
        AiProfileAvatar(
            profile.avatarUrl,
            Modifier.alpha(if (profile.status.isReady) 1f else 0.3f)
        )
        Spacer(Modifier.width(16.dp))
        // A weight of 1 gives the text column all width left after the avatar and trailing button,
        // so a long name is cut off with an ellipsis instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = t1.i_2.c,
            horizontalAlignment = b3.d_2.u0
        ) {
            Text(
                name,
                color = if (profile.status.isReady) i3.y_2.f else AppColors.SecondaryText,
                fontWeight = q4.s_2.Y,
                fontSize = 17.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The pending check comes before the FAILED check, so pending wins if both could hold;
            // any other status gives null and the second line is left out.
            val statusText = when {
                profile.status.isPending -> stringResource(R.string.pending)
                profile.status == AiProfileStatus.FAILED -> stringResource(R.string.ai_profile_failed)
                else -> null
            }
            if (statusText != null) {
                Text(
                    statusText,
                    color = AppColors.SecondaryText,
                    fontWeight = q4.s_2.X,
                    fontSize = 13.sp
                )
            }
        }
        // In selection mode every row gets delete whatever its status; otherwise only ready
        // profiles get share, and other rows end with neither a spacer nor a button.
        if (isSelecting) {
            Spacer(Modifier.width(12.dp))
            DeleteButton(onDelete = onDelete)
        } else {
            if (profile.status.isReady) {
                Spacer(Modifier.width(12.dp))
                ShareButton(profile.isShared, onShare = onShare)
            }
        }
    }
}

/**
 * The icon has no content description, so screen readers get no label for this button.
 */
@Composable
fun DeleteButton(onDelete: () -> Unit) {
    IconButton(
        onClick = onDelete,
        modifier = Modifier.size(34.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = AppColors.ButtonBackground,
            contentColor = i3.y_2.f
        )
    ) {
        Icon(painterResource(R.drawable.delete), null)
    }
}


/**
 * enabled is the inverse of isShared: once shared, the button takes the disabled colours, shows a
 * check icon instead of the share icon, and taps do nothing.
 */
@Composable
fun ShareButton(isShared: Boolean, onShare: () -> Unit) {
    Button(
        onClick = onShare,
        modifier = Modifier.height(34.dp),
        enabled = !isShared,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.ButtonBackground,
            contentColor = i3.y_2.f,
            disabledContainerColor = Color(0xFFFF616B),
            disabledContentColor = i3.y_2.f
        ),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        if (isShared) {
            Icon(Icons.Filled.CheckCircle, null)
        } else {
            Icon(painterResource(R.drawable.share), null)
        }
    }
}

/**
 * The Box aligns its three children independently; the trailing slot shows a text button while
 * selecting and an icon button otherwise, and both call onAdd.
 */
@Composable
fun Header(isSelecting: Boolean, onBack: () -> Unit, onAdd: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        contentAlignment = b3.d_2.x
    ) {
        BackButton(
            onClick = onBack,
            modifier = Modifier
                .size(34.dp)
                .align(b3.d_2.Y),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = AppColors.ButtonBackground,
                contentColor = i3.y_2.f
            )
        )
        Text(
            stringResource(R.string.ai_profiles),
            modifier = Modifier.align(b3.d_2.Z),
            color = i3.y_2.f,
            fontWeight = q4.s_2.Y,
            fontSize = 21.sp
        )

        if (isSelecting) {
            Button(
                onClick = onAdd,
                modifier = Modifier
                    .height(34.dp)
                    .align(b3.d_2.n0),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.ButtonBackground,
                    contentColor = i3.y_2.f
                ),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // This label is a fixed literal rather than a string resource, unlike the title
                // above it.
                Text("Done", fontSize = 11.sp)
            }
        } else {
            IconButton(
                onClick = onAdd,
                modifier = Modifier
                    .size(34.dp)
                    .align(b3.d_2.n0),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = AppColors.ButtonBackground,
                    contentColor = i3.y_2.f
                )
            ) {
                Icon(Icons.Filled.Info, null)
            }
        }
    }
}


/**
 * Callers supply per-profile handlers; the selection flag is internal to this composable and not
 * exposed to them.
 */
@Composable
fun ManageAiProfilesScreen(
    profiles: List<AIProfile>,
    onBack: () -> Unit,
    onShare: (AIProfile) -> Unit,
    onDelete: (AIProfile) -> Unit,
    onAdd: () -> Unit
) {

    // remember keeps the flag across recompositions only while the screen stays composed; it
    // starts false, so rows first show share rather than delete.
    var isSelecting by remember { mutableStateOf(false) }

    Surface(
        Modifier.fillMaxSize(),
        color = AppColors.Background
    ) {
        Column {
            // The header's trailing button switches the selection mode, in which each row offers delete.
            Header(isSelecting = isSelecting, onBack = onBack, onAdd = { isSelecting = !isSelecting })

            // Each row's lambdas capture that row's profile, so a tap reports the matching profile
            // to onShare or onDelete.
            profiles.forEach { profile ->
                AiProfileItem(
                    profile = profile,
                    isSelecting = isSelecting,
                    onShare = { onShare(profile) },
                    onDelete = { onDelete(profile) }
                )
            }
        }
    }
}
