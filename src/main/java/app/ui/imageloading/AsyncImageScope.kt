package app.ui.imageloading

import androidx.compose.foundation.layout.BoxScope
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** Where a slot of the app's async image (GlamAsyncImage) draws: the image's box while it loads or after it failed. */
class AsyncImageScope(val boxScope: SubcomposeAsyncImageScope) : BoxScope by boxScope

/** What a loading slot is given: the image loader's loading state. */
class AsyncImageState(val loading: AsyncImagePainter.State.Loading)

/** What an error slot is given: the image loader's error state. */
class ImageSlotState(val error: AsyncImagePainter.State.Error)
