package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.share.ShareItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import app.domain.entities.WatermarkConfiguration
import app.ui.components.GlamAsyncImage
import app.valbeza.R
import app.viewer.BarcodeSpec
import app.viewer.CategoryArguments
import app.viewer.MessageTextParams
import composehelp.call

/** Save-and-share pieces under the short name their callers use. */
object ia_2 {
    /**
     * One share target (its icon over its title) under the short name its restart lambda
     * (aiprofile.dialog.ComposableDispatcher kind 9) calls; a tap runs [onClick] while [enabled].
     */
    @JvmStatic @Composable
    fun c(item: ShareItem, enabled: Boolean, onClick: () -> Unit) {
        Column(
            Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(item.icon), null)
            glamText(stringResource(item.title), color = Color.White)
        }
    }

    /**
     * The result screen's save and share progress (app.detail.ui.SaveAndShareScreenContent, between its spacers): a line
     * while saving runs or once it is done, and one while the share is being prepared; nothing while both are idle.
     */
    @JvmStatic @Composable
    fun b(saveState: app.viewer.MessageTextParams, shareState: app.viewer.BarcodeSpec) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            when (saveState) {
                app.viewer.MessageTextParams.IN_PROGRESS -> glamText("Saving…", color = Color.White)
                app.viewer.MessageTextParams.SAVED -> glamText("Saved", color = Color.White)
                else -> Unit
            }
            if (shareState == app.viewer.BarcodeSpec.IN_PROGRESS) glamText("Preparing to share…", color = Color.White)
        }
    }

    /**
     * The save-and-share screen (app.detail.ui.SaveAndShareScreenRefresh, valbetor.ScreenContentLambda's result screen)
     * with the composer passed by hand: back ([onBack]) and the title, the result ([state]'s media) with the watermark
     * over it while [hasWatermark] (a tap on it runs [onEditWatermark]), the save and share progress ([b]) and the
     * share targets ([c]), each handed to [onItemClick] while neither saving nor sharing runs. The screen's own body,
     * with its player and review dialog, is app.detail.ui.SaveAndShareScreenContent, which doesn't compile yet.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        state: CategoryArguments, saveEvent: Any?, items: List<*>, hasWatermark: Boolean, saveState: MessageTextParams,
        shareState: BarcodeSpec, soundEnabled: Boolean, watermark: WatermarkConfiguration?, onBack: Function0<*>,
        onSoundChange: Function1<*, *>, onEditWatermark: Function0<*>, onItemClick: Function1<Any?, *>,
        composer: Composer, changed: Int, changed1: Int,
    ) = call(composer) {
        val idle = saveState != MessageTextParams.IN_PROGRESS && shareState != BarcodeSpec.IN_PROGRESS
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text("←", color = Color.White) }
                glamText(stringResource(R.string.save_and_share), color = Color.White, fontWeight = FontWeight.Bold)
            }
            BoxWithConstraints(Modifier.fillMaxWidth().weight(1f)) {
                GlamAsyncImage(state.uri.toString(), Modifier.fillMaxSize())
                if (hasWatermark && watermark != null) {
                    a0_2.j(watermark, maxWidth.value, maxHeight.value, { onEditWatermark() }, currentComposer, 0)
                }
            }
            b(saveState, shareState)
            Row {
                for (item in items) if (item is ShareItem) c(item, idle) { onItemClick(item) }
            }
        }
    }
}
