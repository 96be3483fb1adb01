package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.MediaType2
import app.analytics.events.RateModifiers
import app.domain.entities.CommunityStyle
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.ui.components.GlamAsyncImage
import app.ui.magic.InvalidResult
import app.ui.magic.SettingsUiStateLoaded
import app.ui.magic.UiState
import app.valbeza.R
import composehelp.call

/**
 * The custom-style editor's body (StyleScreenContent, CreateStyleScreenFragment's scaffold) under the short name its
 * lambdas call it by, with the composer passed by hand: back, the item's name, the prompt, the reference photo (and
 * the video for a motion swap), the community style, the check's missing inputs, and generate. Editing the prompt
 * clears the last check. The sheet, the rates and the screen's state are the scaffold's and the sheets'.
 */
object ca_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        item: MagicItem?, state: UiState?, sheetState: Any?, check: SettingsUiStateLoaded?, frames: List<*>?,
        description: String?, count: Int?, peekHeight: Float, communityStyle: CommunityStyle?,
        ratesModifier: SelectedRatesModifier?, ratesSelection: RateModifiers?, prompt: String?, referenceImage: Uri?,
        onPromptChange: (Any?) -> Any?, onPickImage: () -> Any?, onPickVideo: () -> Any?, onGenerate: () -> Any?,
        onStyleSelectionOpened: () -> Any?, onRatesChange: (Any?) -> Any?, onRatesDialogShown: () -> Any?,
        onResetValidation: () -> Any?, onStyleSelected: (Any?) -> Any?, onBack: () -> Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = call(composer) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.button_back)) }
            item?.let { Text(it.name, color = Color.White) }
            OutlinedTextField(
                prompt ?: "", { onPromptChange(it); onResetValidation() }, Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.community_text_generation_hint)) },
            )
            Box(
                Modifier.size(120.dp).clip(RoundedCornerShape(16.dp)).background(Color.DarkGray).clickable { onPickImage() },
                contentAlignment = Alignment.Center,
            ) {
                if (referenceImage != null) GlamAsyncImage(referenceImage.toString(), Modifier.fillMaxSize(), ContentScale.Crop)
                else Text(stringResource(R.string.add_photo), color = Color.White)
            }
            if (item?.templateMediaType == MediaType2.MOTION_SWAP) {
                TextButton(onClick = { onPickVideo() }) { Text(stringResource(R.string.add_video)) }
            }
            TextButton(onClick = { onStyleSelectionOpened() }) { Text(communityStyle?.title ?: stringResource(R.string.explore_styles)) }
            if (check is InvalidResult) Text(check.errors.joinToString(), color = Color.Red)
            Button(onClick = { onGenerate() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.generate)) }
        }
    }

    /** The editor's community style tile (aiprofile.dialog.ComposableDispatcher kind 8): its title, outlined while [selected]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun d(style: CommunityStyle, onClick: () -> Unit, selected: Boolean) {
        Text(
            style.title,
            Modifier.border(2.dp, if (selected) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable(onClick = onClick).padding(12.dp),
            color = Color.White,
        )
    }
}
