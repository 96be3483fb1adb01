@file:JvmName("m1_2")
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

/**
 * A picked photo's thumbnail under the short name its restart lambda (aiprofile.dialog.ComposableDispatcher kind 6)
 * calls: outlined while [selected]; a tap runs [onClick].
 */
@Composable
fun a(uri: Uri, selected: Boolean, onClick: () -> Unit) {
    GlamAsyncImage(
        uri.toString(),
        Modifier.size(72.dp).border(2.dp, if (selected) Color.White else Color.Transparent).clickable(onClick = onClick),
        ContentScale.Crop,
    )
}
