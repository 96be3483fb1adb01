package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage
import analytics.glamText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.valbeza.R
import composehelp.call

/** Two composables under the short name their callers use. */
object m1_2 {
    /**
     * A picked photo's thumbnail under the short name its restart lambda (aiprofile.dialog.ComposableDispatcher kind 6)
     * calls: outlined while [selected]; a tap runs [onClick].
     */
    @JvmStatic @Composable
    fun a(uri: Uri, selected: Boolean, onClick: () -> Unit) {
        GlamAsyncImage(
            uri.toString(),
            Modifier.size(72.dp).border(2.dp, if (selected) Color.White else Color.Transparent).clickable(onClick = onClick),
            ContentScale.Crop,
        )
    }

    /**
     * The failed-processing screen's body (valbetor.ScreenContentLambda, FailedProcessingScreenFragment) with the
     * composer passed by hand: the failure's message ("Something went wrong" when it has none) and "Try again", which
     * runs [onRetry] while [retryEnabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(failure: Any?, retryEnabled: Boolean, onRetry: Function0<*>, composer: Composer, changed: Int) = call(composer) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            glamText((failure as? Throwable)?.message ?: stringResource(R.string.something_went_wrong), color = Color.White)
            Button(onClick = { onRetry() }, enabled = retryEnabled) { Text(stringResource(R.string.try_again)) }
        }
    }
}
