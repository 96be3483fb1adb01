package app.chat.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.analytics.events.RateModifiers
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.ui.navigation.BackButton
import app.ui.text.AppText
import app.valbeza.R

/**
 * The face picker's body under [AiProfileFacePickerScreen]: back, the title, the item's picture with a box on each
 * face ([AiProfileFacePicker]), the rates and the invite actions, and Generate once each of [personCount] faces
 * holds a profile.
 */
@Composable
fun AiProfileFacePickerContent(
    onBackClick: () -> Unit,
    magicItem: MagicItem,
    selectedAiProfiles: List<AIProfile?>,
    isProcessing: Boolean,
    selectedRatesModifier: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    personCount: Int,
    onSelectFace: (Int) -> Unit,
    onInviteClick: () -> Unit,
    onRateModifiersClick: () -> Unit,
    onGenerateClicked: () -> Unit,
    isPremium: Boolean,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        BackButton(onClick = onBackClick)
        AppText(text = stringResource(R.string.group_photos_title), color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold)
        // Unchosen slots read as no profile: the face shows its add label.
        AiProfileFacePicker(magicItem.animation, selectedAiProfiles, onSelectFace, magicItem.aiProfileRegions.orEmpty())
        if (rateModifiers != null) {
            val chosen = listOfNotNull(selectedRatesModifier.quality, selectedRatesModifier.duration)
            AppText(
                text = chosen.joinToString(" · ") { it.toString() }.ifEmpty { "Rates" },
                modifier = Modifier.clickable(onClick = onRateModifiersClick),
                color = Color.White,
            )
        }
        if (!isPremium) {
            TextButton(onClick = onInviteClick) { Text(stringResource(R.string.invite_friends)) }
        }
        Button(
            onClick = onGenerateClicked,
            enabled = !isProcessing && personCount > 0 && selectedAiProfiles.size == personCount && selectedAiProfiles.all { it != null },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.generate)) }
    }
}

/** The invite link to send to a friend, copied on Copy. */
@Composable
fun InviteLinkDialog(inviteLink: String, onDismiss: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.invite_a_friend_to_join_your_photoshoot)) },
        text = { Text(inviteLink) },
        confirmButton = { TextButton(onClick = { clipboard.setText(AnnotatedString(inviteLink)); onDismiss() }) { Text("Copy") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
    )
}

/** The profile sheet's create action: invite a friend through [inviteLink], or create an own profile. */
@Composable
fun InviteLinkSection(inviteLink: String, onDismiss: () -> Unit, openCreateProfile: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.invite_a_friend_to_join_your_photoshoot)) },
        text = { Text(inviteLink) },
        confirmButton = { TextButton(onClick = { onDismiss(); openCreateProfile() }) { Text(stringResource(R.string.add_ai_profile)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
    )
}
