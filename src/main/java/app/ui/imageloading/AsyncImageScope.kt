package app.ui.imageloading

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** Where a slot of the app's async image (GlamAsyncImage) draws: the image's box while it loads or after it failed. */
class AsyncImageScope(val scope: SubcomposeAsyncImageScope) : BoxScope by scope {
    val boxScope = ImageBox(scope)
}

/** The image's box as the slots place their content in it: b aligns a modifier's content (BoxScope.align). */
class ImageBox(private val scope: BoxScope) {
    fun b(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
}

/** What a loading slot is given: the image loader's loading state. */
class AsyncImageState(val loading: AsyncImagePainter.State.Loading)

/** What an error slot is given: the image loader's error state. */
class ImageSlotState(val error: AsyncImagePainter.State.Error)
