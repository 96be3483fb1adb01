/*
 * Shows a bottom sheet that lists AI profiles and lets the user pick one, continue with it, start
 * a new one, or deal with a failed one. AiProfilesDialog keeps the local selection and the failed
 * profile pending deletion as Compose state. It hands them to rows from NewAiProfileItem and
 * AiProfileItem, and both draw through SelectableAiProfileRow for the highlight and click
 * handling. Header supplies the close button and title. Actions that leave the sheet hide it first
 * and call back only once the hide coroutine completes.
 */
@file:JvmName("AiProfilesDialogKt")
package app.core

import aiprofile.dialog.AiProfile
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import app.composables.AppBottomSheet
import app.valbeza.R
import app.ui.components.AppColors
import app.ui.text.AppText
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiProfilesDialog(
    aiProfiles: List<AIProfile>,
    coinCount: Int,
    remainingCoins: Int,
    selectedPersonId: String?,
    isInSynScreen: Boolean = true,
    isCreationScreen: Boolean = true,
    onProfileSelected: (AIProfile) -> Unit,
    onContinueWithProfile: (AIProfile) -> Unit,
    onCreateAiProfile: () -> Unit,
    onDeleteClicked: (AIProfile) -> Unit,
    onClose: () -> Unit
) {
    // The creation row appears only when isInSynScreen is true and no listed profile's status
    // reports being in progress, so a single in-progress profile hides it.
    val canCreate = isInSynScreen && !aiProfiles.any { it.status.isInProgress() }
    // Holds the failed profile whose deletion dialog is showing; null means no dialog is shown.
    var deleteSocialId by remember { mutableStateOf<AIProfile?>(null) }
    // Seeded from selectedPersonId only on first composition because remember has no key, so later
    // changes to that parameter do not reset the local choice; null means the new-profile row is
    // the selected one.
    var selectedSocialId by remember {
        mutableStateOf(selectedPersonId?.let { AiProfile(it) })
    }
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open and hide in one step, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet first and reports the close once the animation has finished
    val closeSheet: () -> Unit = remember(scope, sheetState, onClose) {
        {
            // invokeOnCompletion also runs if the coroutine is cancelled, so onClose still fires
            // when the hide animation is interrupted.
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion { onClose() }
        }
    }

    // Swiping the sheet away or tapping outside it calls onClose directly, without the hide step
    // that closeSheet goes through.
    AppBottomSheet(
        onDismiss = onClose,
        sheetState = sheetState,
        dragHandle = {},
        content = {
            Header(onClose = closeSheet)
            if (canCreate) {
                // Highlighted whenever no profile is chosen locally, so with a null
                // selectedPersonId this row starts selected; tapping it clears any choice before
                // asking the caller to create a profile.
                NewAiProfileItem(
                    selected = selectedSocialId == null,
                    onClick = {
                        selectedSocialId = null
                        onCreateAiProfile()
                    }
                )
            }
            aiProfiles.forEach { profile ->
                AiProfileItem(
                    aiProfile = profile,
                    selected = selectedSocialId?.personId == profile.personId,
                    disableButton = !isCreationScreen,
                    onClick = {
                        // A failed profile's row offers its deletion instead of selecting it.
                        if (profile.status == AiProfileStatus.FAILED) {
                            deleteSocialId = profile
                        } else {
                            // Only the personId is kept, and rows compare on it, so the highlight
                            // follows the id even if the list is rebuilt with new profile objects.
                            selectedSocialId = AiProfile(profile.personId)
                            onProfileSelected(profile)
                        }
                    },
                    onContinue = {
                        scope.launch {
                            // Same ordering as closeSheet: the hide animation finishes, then
                            // onClose, then onContinueWithProfile, so the caller sees the sheet
                            // closed before continuing.
                            sheetState.hide()
                        }.invokeOnCompletion {
                            onClose()
                            onContinueWithProfile(profile)
                        }
                    }
                )
            }
        }
    )

    // Drawn outside the sheet whenever a failed profile is pending; closing the dialog clears the
    // pending state, and deleting passes that same profile to the caller.
    deleteSocialId?.let {
        AIProfileFailedDialog(
            onClose = { deleteSocialId = null },
            onDeleteClicked = {
                onDeleteClicked(it)
            }
        )
    }
}

@Composable
fun Header(onClose: () -> Unit) {
    // The Box lets the close button sit at the start edge while the title stays centred across the
    // full width, not just the space beside the button.
    Box(modifier = Modifier.fillMaxWidth()) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .size(34.dp)
                .align(Alignment.CenterStart),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color(AppColors.surface.toULong()),
                contentColor = Color.White
            )
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        AppText(
            text = stringResource(R.string.select_mode),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun NewAiProfileItem(selected: Boolean, onClick: () -> Unit) {
    SelectableAiProfileRow(selected, onClick) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }
}

@Composable
fun AiProfileItem(
    aiProfile: AIProfile,
    selected: Boolean,
    disableButton: Boolean,
    onClick: () -> Unit,
    onContinue: () -> Unit
) {
    SelectableAiProfileRow(selected, onClick) {
        // A weight of 1 lets the name take all free width and pushes the check button to the end
        // edge; a null name shows as empty text.
        AppText(
            text = aiProfile.name.orEmpty(),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 16.sp
        )
        // Outside the creation screen the check button is disabled, but tapping the row still
        // selects the profile (or, for a failed one, offers its deletion).
        IconButton(onClick = onContinue, enabled = !disableButton) {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}

@Composable
fun SelectableAiProfileRow(selected: Boolean, onClick: () -> Unit, imageProfile: @Composable RowScope.() -> Unit) {
    // An integer argument is a percentage of the shape's smaller side, so on this 72.dp-high row
    // each corner radius is about 11.5.dp.
    val shape = RoundedCornerShape(16)
    // The clip comes before background, border and clickable, so the highlight and the ripple both
    // follow the rounded corners. The padding comes last, so only the content is inset and the
    // whole 72.dp row stays tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .clip(shape)
            .then(
                if (selected) {
                    Modifier
                        .background(Color(AppColors.surface.toULong()))
                        .border(1.dp, Color.White, shape)
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        imageProfile()
    }
}
