package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * The app's async image (imageloading.glamAsyncImage, the app's GlamAsyncImage) under the name and parameter names
 * the daily-shot screen calls it by: [placeholder] shows while the picture at [model] loads, [error] if it fails.
 */
@Composable
fun glamAsyncImage(
    model: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: @Composable () -> Unit,
    error: @Composable () -> Unit,
) = imageloading.glamAsyncImage(model, modifier, contentScale, placeholder, error)
