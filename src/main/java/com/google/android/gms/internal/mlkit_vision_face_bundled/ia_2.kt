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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.domain.entities.WatermarkConfiguration
import app.viewer.BarcodeSpec
import app.viewer.CategoryArguments
import app.viewer.MessageTextParams
import composehelp.call
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.detail.ui.SaveAndShareScreenContent
import app.detail.ui.SaveAndShareScreenRefresh
import app.media.DashboardActions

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
     * The save-and-share screen (app.detail.ui.DetailFragment; its restart lambda app.detail.ui.SaveAndShareScreenRefresh)
     * with the composer passed by hand: its body, app.detail.ui.SaveAndShareScreenContent, on a black screen, over
     * [state]'s media (heard while [soundEnabled], a tap on a video runs [onSoundChange]), with the watermark over it while
     * [hasWatermark] (a tap on it runs [onEditWatermark]), the save and share progress ([b]) and the share targets
     * ([items]: [c], each handed to [onItemClick]); the review dialog opens when [reviewEvent] holds Unit. The preview's
     * size, which places the watermark, is kept as it is laid out.
     */
    @JvmStatic
    fun a(
        state: CategoryArguments, reviewEvent: DashboardActions<*>, items: List<*>, hasWatermark: Boolean, saveState: MessageTextParams,
        shareState: BarcodeSpec, soundEnabled: Boolean, watermark: WatermarkConfiguration?, onBack: Function0<*>,
        onSoundChange: Function1<*, *>, onEditWatermark: Function0<*>, onItemClick: Function1<Any?, *>,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val restart = composer.startRestartGroup(-1428366052)
        call(restart) {
            val context = LocalContext.current
            val density = LocalDensity.current
            val width = remember { mutableStateOf(0.dp) }
            val height = remember { mutableStateOf(0.dp) }
            val showDialog = remember { mutableStateOf(false) }
            val preview = Modifier.onSizeChanged { with(density) { width.value = it.width.toDp(); height.value = it.height.toDp() } }
            val body = rememberComposableLambda(
                -1733286803, true,
                SaveAndShareScreenContent(
                    onBack, state, hasWatermark, watermark, onEditWatermark, context, preview, soundEnabled, onSoundChange, width,
                    height, saveState, shareState, items, onItemClick, reviewEvent, showDialog,
                ),
            )
            Box(Modifier.fillMaxSize().background(Color.Black)) { body.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        restart.endRestartGroup()?.updateScope(
            SaveAndShareScreenRefresh(
                state, reviewEvent, items, hasWatermark, saveState, shareState, soundEnabled, watermark, onBack, onSoundChange,
                onEditWatermark, onItemClick, changed, changed1,
            ) as (Composer, Int) -> Unit,
        )
    }
}
