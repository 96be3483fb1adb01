package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage

/** The app's async image ([GlamAsyncImage]) of [imageUrl], under the name the photo selection calls it by. */
@Composable
fun glamAsyncImage(imageUrl: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    GlamAsyncImage(imageUrl, modifier, contentScale)
