/*
 * Draws a circular avatar of the given size in dp. It shows an image loaded from avatarUrl, inset
 * and cropped to a circle, with a border drawable stacked over it.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.valbeza.R
import hc.UiUtils

@Composable
fun AiProfileAvatar(
    avatarUrl: String,
    modifier: Modifier,
    size: Float = 48f
) {
    Box(
        modifier = modifier.size(size.dp).clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The 4dp inset leaves a ring around the photo for the border. The placeholder reuses this
        // modifier, so the dark-gray disc matches the loaded image exactly.
        val imageModifier = Modifier.fillMaxSize().padding(4.dp).clip(CircleShape)
        UiUtils.glamAsyncImage(
            imageUrl = avatarUrl,
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
            placeholder = { Box(modifier = imageModifier.background(Color.DarkGray)) }
        )
        // Drawn after the image, so it lies on top; it is decorative, hence no content
        // description.
        Image(
            painter = painterResource(R.drawable.ai_profile_avatar_border),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
