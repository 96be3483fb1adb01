package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.GenerationKt
import app.ui.magic.ContentSlotProvider
import app.ui.magic.GenerationsSuccess
import app.ui.magic.LoadingState
import app.ui.magic.MagicItemArgs
import app.ui.magic.PreviewMagic
import app.ui.magic.ScheduledMagic
import app.valbeza.R
import composehelp.call

/**
 * The custom-style editor's generations sheet (BottomSheetContent) under the short name its lambda calls it by, with
 * the composer passed by hand: a spinner while [content] loads, the user's generations in a row once there (a ready
 * one opens through [onOpen], a failed one through [onFailed]), else the empty text with a reload.
 */
object ea_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        content: ContentSlotProvider?, onReload: () -> Any?, sheetPeek: Float, onOpen: (Any?) -> Any?,
        onFailed: (Any?) -> Any?, preview: (Any?, Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int,
    ) = call(composer) {
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (content) {
                LoadingState, null -> CircularProgressIndicator(Modifier.size(28.dp))
                is GenerationsSuccess -> LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(content.generations) { item ->
                        val c = currentComposer
                        when (item) {
                            is PreviewMagic -> GenerationKt.successGeneration(item, true, onOpen, null, c, 0, 8)
                            is ScheduledMagic -> GenerationKt.processingGeneration(item, true, null, null, c, 0, 12)
                            is MagicItemArgs -> GenerationKt.failedGeneration(item, true, onFailed, null, c, 0)
                        }
                    }
                }
                else -> {
                    Text(stringResource(R.string.saved_styles_empty), color = Color.White)
                    TextButton(onClick = { onReload() }) { Text(stringResource(R.string.retry)) }
                }
            }
        }
    }
}
