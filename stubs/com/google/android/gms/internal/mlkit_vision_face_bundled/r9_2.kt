// The multiresult screen (valbetor.ScreenContentLambda, MultiresultFragment) under the short name its content lambda
// calls, the composer by hand: the generated results (the view model's multiresults, a map of result to its media,
// collected as state), each shown and handed to [onSelect] on a tap; close ([onClose]) and confirm ([onConfirm]).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage
import app.valbeza.R
import composehelp.call

object r9_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(results: Any?, onSelect: Function1<Any?, *>, onClose: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
        call(composer) {
            // The callers hand the results' entries (valbetor.ScreenContentLambda kind 22: the map's entry set as a list).
            val shown = when (val value = (results as? State<*>)?.value ?: results) {
                is Map<*, *> -> value
                is Iterable<*> -> value.filterIsInstance<Map.Entry<*, *>>().associate { it.key to it.value }
                else -> emptyMap<Any?, Any?>()
            }
            Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(onClick = { onClose() }) { Text(stringResource(R.string.video_trim_close), color = Color.White) }
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(shown.entries.toList()) { entry ->
                        GlamAsyncImage(entry.value.toString(), Modifier.aspectRatio(1f).clickable { onSelect(entry.key) })
                    }
                }
                Button(onClick = { onConfirm() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_text)) }
            }
        }
}
