package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage
import app.ui.components.ImageSlot
import hc.UiUtils

/**
 * The app's async image ([GlamAsyncImage]) as the invited-profiles sheet calls it on [UiUtils], with the composer
 * passed by hand: [error] and [placeholder] are its slots (built by rememberComposableLambda); the picture is cut to
 * its circle by the caller's clipped [modifier], so [circleCrop] adds nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun UiUtils.Companion.asyncImage(
    data: String?, modifier: Modifier?, circleCrop: Boolean, reserved: Int, contentScale: ContentScale?, onState: Any?,
    error: Any?, placeholder: Any?, composer: Composer, changed: Int, default: Int,
) {
    val image: @Composable () -> Unit = {
        GlamAsyncImage(data, modifier ?: Modifier, contentScale ?: ContentScale.Fit, placeholder as ImageSlot?, error as ImageSlot?)
    }
    (image as (Composer, Int) -> Unit)(composer, 1)
}
