// The reel result's error (app.viewer.ReelResultContent's error state, over the failed image) under the short name
// its caller imports: "Something went wrong" and a button that closes the result.
@file:JvmName("ReelError")
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.valbeza.R

@Composable
fun e(onDismiss: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        glamText(stringResource(R.string.something_went_wrong), color = Color.White)
        Button(onClick = onDismiss) { Text(stringResource(R.string.video_trim_close)) }
    }
}
