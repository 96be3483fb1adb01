package app.ui.composables

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.domain.entities.MagicBlurHashImageData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blur-hash placeholder's effect of a list row (MagicListItemContent): [loader] turns [imageData] into the image's
 * Uri, kept in [uriState] ([loadImageUri]). Built with the coroutine's completion (null) and kind 2 as the rows build it.
 */
class BlurHashEffect(
    private val loader: Any?,
    private val imageData: MagicBlurHashImageData,
    private val uriState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        loadImageUri(loader as suspend (MagicBlurHashImageData) -> Uri, imageData, uriState as MutableState<String>)
}
