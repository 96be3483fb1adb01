package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.imageloading.AsyncImageScope
import app.ui.imageloading.AsyncImageState
import app.ui.imageloading.ImageSlotState
import coil.compose.SubcomposeAsyncImage

/**
 * A slot of the image: drawn in an [AsyncImageScope] with the [AsyncImageState] while loading or the [ImageSlotState]
 * after a failure. The screens hand their slots in as composable lambdas built by hand.
 */
typealias ImageSlot = Function4<Any?, Any?, Composer, Int, Any?>

/**
 * The app's async image: the picture at [data] scaled by [contentScale], with [placeholderPainter] drawn while it
 * loads (unless [showLoader] is false) and [errorPainter] if it fails. A slot left out draws nothing.
 */
@Composable
fun GlamAsyncImage(
    data: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderPainter: ImageSlot? = null,
    errorPainter: ImageSlot? = null,
    showLoader: Boolean = true,
    contentDescription: String? = null,
) {
    SubcomposeAsyncImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        loading = if (showLoader && placeholderPainter != null) { state ->
            placeholderPainter(AsyncImageScope(this), AsyncImageState(state), currentComposer, 0)
        } else null,
        error = if (errorPainter != null) { state ->
            errorPainter(AsyncImageScope(this), ImageSlotState(state), currentComposer, 0)
        } else null,
    )
}
