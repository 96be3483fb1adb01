@file:JvmName("AiProfileAvatarKt")
package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage

/** A profile's avatar: its picture at [avatarUrl], cropped square with [roundedCorner] dp corners. */
@Composable
fun AiProfileAvatar(avatarUrl: String, modifier: Modifier = Modifier, roundedCorner: Float = 12f) {
    GlamAsyncImage(avatarUrl, modifier.size(56.dp).clip(RoundedCornerShape(roundedCorner.dp)), ContentScale.Crop)
}
