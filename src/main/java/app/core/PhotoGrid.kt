package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage
import app.ui.components.GlamColors
import app.valbeza.R

/** The cells of the AI profile's photo grid: a picked photo, or an empty cell that asks for another one. */
object PhotoGrid {
    /** An empty square cell with a plus; a tap adds a photo while [enabled]. */
    @Composable
    fun EmptyPhotoSlot(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
        Box(
            modifier.aspectRatio(1f).background(Color(GlamColors.surface.toULong())).clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(R.drawable.ic_add),
                contentDescription = stringResource(R.string.add_photo),
                modifier = Modifier.size(24.dp),
                tint = Color(GlamColors.secondary.toULong()),
            )
        }
    }

    /** A square cell showing the photo at [imageUrl], cropped to fill it; a tap opens it. */
    @Composable
    fun PhotoSlot(imageUrl: String, onClick: () -> Unit, modifier: Modifier) {
        Box(modifier.aspectRatio(1f).clickable(onClick = onClick)) {
            GlamAsyncImage(imageUrl, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
