package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.glamText
import app.domain.entities.FeatureListItem
import app.ui.components.GlamAsyncImage
import composehelp.call
import composehelp.drawSlot

/**
 * A cell of the feature list's grid (FeatureListItemsContent kinds 2 and up) under the short name its lambdas call
 * it by, with the composer passed by hand: the [item]'s background picture with its icon, title and subtitle,
 * clicked as a whole, and the caller's [content] slot over it.
 */
object ke_2 {
    @JvmStatic
    fun b(item: FeatureListItem, onClick: Function0<*>, content: Any?, composer: Composer, changed: Int) = call(composer) {
        Box(Modifier.fillMaxWidth().aspectRatio(0.8f).clip(RoundedCornerShape(16.dp)).clickable { onClick() }) {
            GlamAsyncImage(item.backgroundImageUrl, Modifier.fillMaxSize(), ContentScale.Crop)
            drawSlot(content, item, composer)
            Column(Modifier.align(Alignment.BottomStart).padding(12.dp)) {
                GlamAsyncImage(item.iconUrl, Modifier.size(24.dp))
                glamText(item.title, color = Color.White, fontSize = 15.sp)
                glamText(item.subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
            }
        }
    }
}
