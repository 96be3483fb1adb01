/*
 * Draws the rows and dialogs for AI profiles: a failed row, a training row and an invited row,
 * each with a round avatar, the name and a status or share button. It also provides the bottom
 * sheet that lists invited profiles and the confirmation dialog shown after sharing.
 * InvitedAiProfile hands its click and the profile's isShared flag to ShareButton, which picks one
 * of three looks. InvitedAiProfilesDialog builds the sheet content from its arguments and turns a
 * person id coming back from that content into the list of matching profiles before calling
 * onShareClicked.
 */
@file:JvmName("CyleDexDialogKt")
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.analytics.events.InviterData
import app.valbeza.R
import app.valbeza.paywall.ContentDialog
import app.ui.ConfigWrapper
import app.ui.CyleDexBottomSheetContent
import app.ui.ProfileConfig
import app.ui.components.GlamColors
import app.ui.components.GlamText
import app.composables.GlamBottomSheet
import androidx.compose.runtime.currentComposer
import buttons.GlamButton
import hc.UiUtils

/**
 * Row for a profile whose creation failed. The whole row calls onClick, and the avatar is drawn at
 * half opacity above a grey name and the failed label.
 */
@Composable
fun AiProfileFailed(
    aiProfile: AIProfile,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {

    // Clip comes before clickable, so the press ripple stays inside the 16dp rounded corners. The
    // rectangular border is drawn after the clip, so its corners are cut by it. Padding comes
    // last, so the 12dp gap sits inside the border.
    val selectProcessedImages =
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = Color(GlamColors.success.toULong()),
                shape = RectangleShape
            )
            .padding(12.dp)

    Row(
        modifier = selectProcessedImages,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar is dimmed because the profile is not usable
        val thumbnailModifier =

            Modifier
                .clip(shape = CircleShape)
                .size(48.dp)
                .alpha(0.5f)

        // Loading and error both show an empty Box with the same 48dp modifier. The row keeps its
        // size and layout whether or not the image arrives.
        UiUtils.GlamAsyncImage(
            imageUrl = aiProfile.avatarUrl,
            modifier = thumbnailModifier,
            contentScale = ContentScale.Crop,
            loading = { Box(modifier = thumbnailModifier) },
            error = { Box(modifier = thumbnailModifier) }
        )

        Spacer(
            modifier = Modifier.width(16.dp)
        )

        Column {
            // A null name becomes an empty string, so the text slot stays in the column.
            GlamText(
                text = aiProfile.name ?: "",
                color = Color(0xFFA7A5A6),
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold
            )
            GlamText(
                text = stringResource(id = R.string.ai_profile_failed),
                color = Color(0xFFA7A5A6),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // The weighted spacer takes whatever width is left, which pushes the fixed 24dp spacer to
        // the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier.width(
                24.dp
            )
        )
    }
}

@Composable
fun AiProfileTraining(
    aiProfile: AIProfile,
    onClick: () -> Unit,
    onDismiss: () -> Unit = {}
) {

    // Here clickable comes before clip, so unlike the failed row the press ripple is not bounded
    // by the rounded corners.
    val selectProcessedImages =
        Modifier
            .clickable(onClick = onClick)
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = Color(GlamColors.success.toULong()),
                shape = RectangleShape
            )
            .padding(12.dp)

    Row(
        modifier = selectProcessedImages,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar is dimmed while the profile is still training
        val thumbnailModifier =

            Modifier
                .clip(shape = CircleShape)
                .size(48.dp)
                .alpha(0.5f)

        UiUtils.GlamAsyncImage(
            imageUrl = aiProfile.avatarUrl,
            modifier = thumbnailModifier,
            contentScale = ContentScale.Crop,
            loading = { Box(modifier = thumbnailModifier) },
            error = { Box(modifier = thumbnailModifier) }
        )

        Spacer(
            modifier = Modifier.width(16.dp)
        )

        Column {
            GlamText(
                text = aiProfile.name ?: "",
                color = Color(0xFFA7A5A6),
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The training label gets a second 0.5 alpha on top of the grey color, so it reads
            // fainter than the name.
            GlamText(
                text = stringResource(id = R.string.training_ai_profile),
                color = Color(0xFFA7A5A6),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.alpha(0.5f)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Spacer(
            modifier = Modifier.width(
                24.dp
            )
        )
    }
}

/**
 * Row for a profile from an inviter. The row itself is not clickable; onClick reaches only the
 * share button. The avatar is drawn at full opacity and the name is white.
 */
@Composable
fun InvitedAiProfile(aiProfile: AIProfile, isPrimary: Boolean, onClick: () -> Unit) {
    // This modifier has no padding and uses the surface color, so the border sits right against
    // the avatar and the button.
    val selectProcessedImages = Modifier
        .clip(RoundedCornerShape(16.dp))
        .border(
            width = 1.dp,
            color = Color(GlamColors.surface.toULong()),
            shape = RectangleShape
        )

    Row(
        modifier = selectProcessedImages,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val thumbnailModifier =
            Modifier
                .clip(shape = CircleShape)
                .size(48.dp)

        UiUtils.GlamAsyncImage(
            imageUrl = aiProfile.avatarUrl,
            modifier = thumbnailModifier,
            contentScale = ContentScale.Crop,
            loading = { Box(modifier = thumbnailModifier) },
            error = { Box(modifier = thumbnailModifier) }
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        GlamText(
            text = aiProfile.name.orEmpty(),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(
            modifier = Modifier.width(16.dp)
        )
        Spacer(modifier = Modifier.weight(1f))

        // isShared comes from the profile, while isPrimary comes from the caller. Together they
        // pick the button state in ShareButton.
        ShareButton(
            onClick = onClick,
            isPrimary = isPrimary,
            isShared = aiProfile.isShared
        )

        Spacer(
            modifier = Modifier.width(
                24.dp
            )
        )
    }
}

/**
 * Shows invited profiles in a modal bottom sheet. Dismissing the sheet calls onDismiss, and the
 * same callback is also passed into the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvitedAiProfilesDialog(
    inviterData: InviterData,
    sharedUiState: ConfigWrapper,
    aiProfiles: List<AIProfile>,
    onShareClicked: (processedImages: List<AIProfile>) -> Unit,
    onDismiss: () -> Unit,
    selectionHandler: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open and close fully expanded, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on sharedUiState, the type check is only redone when a different state object is
    // passed.
    val isProfileConfig = remember(sharedUiState) {
        sharedUiState is ProfileConfig
    }
    // The empty dragHandle lambda replaces the default handle, so nothing is drawn above the
    // content. The content is built from the arguments and invoked directly with the sheet's scope
    // and the current composer. Its id callback filters aiProfiles by personId. For example,
    // profiles with personIds a, b, a and id a yield a two-item list, while an unknown id passes
    // an empty list to onShareClicked.
    GlamBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        dragHandle = {},
        content = {
            CyleDexBottomSheetContent(
                isProfileConfig,
                coroutineScope,
                sheetState,
                onDismiss,
                selectionHandler,
                inviterData,
                aiProfiles,
                sharedUiState,
                { id: String -> onShareClicked(aiProfiles.filter { it.personId == id }) }
            ).invoke(this, currentComposer, 0)
        }
    )
}

/**
 * Opens the post-sharing dialog with 20dp rounded corners. onDismiss serves both as the
 * outside-dismiss handler and as the content's own close action.
 */
@Composable
fun ProfileSharedAiProfileDialog(
    onDismiss: () -> Unit
) {
    ContentDialog.dialog(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(20.dp),
        content = {
            ProfileSharedContentDialog(onDismiss)
        })
}

/**
 * Three states. Shared and primary gives a disabled coral button labeled share_with_friends.
 * Primary and not shared gives an enabled button labeled try_out_onboarding with white text. Any
 * non-primary case gives a disabled button labeled share_with_friends in the tertiary color,
 * whatever isShared is.
 */
@Composable
fun ShareButton(onClick: () -> Unit, isPrimary: Boolean, isShared: Boolean) {

    // Enabled and disabled colors are set to the same values, so the already-shared button looks
    // active but ignores taps.
    if (isShared && isPrimary) {
        // Already shared: the button is shown disabled and does nothing
        GlamButton(
            onClick = {}, enabled = false, colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFFF616B),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFFF616B),
                disabledContentColor = Color.White
            )
        ) {
            GlamText(
                text = stringResource(id = R.string.share_with_friends),
                modifier = Modifier.padding(4.dp),
                fontSize = 12.sp,
                color = Color.White,
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        // enabled follows isPrimary. The disabled container keeps the success color, so only the
        // text color shows the button is disabled.
        GlamButton(
            onClick, enabled = isPrimary, colors = ButtonDefaults.buttonColors(
                containerColor = Color(GlamColors.success.toULong()),
                contentColor = Color.White,
                disabledContainerColor = Color(GlamColors.success.toULong()),
                disabledContentColor = Color(GlamColors.tertiary.toULong())
            )
        ) {
            // The label and its color both switch on isPrimary, matching the enabled flag above.
            GlamText(
                text = stringResource(
                    if (isPrimary) R.string.try_out_onboarding else R.string.share_with_friends
                ), modifier = Modifier.padding(4.dp), fontSize = 12.sp,
                color = if (isPrimary) Color.White else Color(GlamColors.tertiary.toULong()),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
