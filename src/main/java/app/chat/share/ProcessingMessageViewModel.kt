package app.chat.share

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.auth.credentials.BlurHashImageLoader
import app.domain.entities.MagicBlurHashImageData

/** A processing chat message's state (SuspendTaskLambda case 0): the placeholder decoded from its result's blur hash. */
class ProcessingMessageViewModel(val blurHashDecoder: BlurHashImageLoader) : ViewModel()

/** The blur hash's placeholder image; Uri.EMPTY when there is no hash or it decodes to nothing. */
suspend fun BlurHashImageLoader.decodeBlurHash(data: MagicBlurHashImageData?): Uri =
    data?.let { loadBlurHash(it) as Uri? } ?: Uri.EMPTY

/** The blur hash's placeholder image (SuspendTaskLambda case 11 shows it for a magic's result). */
suspend fun BlurHashImageLoader.toUri(data: MagicBlurHashImageData): Uri = loadBlurHash(data) as Uri? ?: Uri.EMPTY
