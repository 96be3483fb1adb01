/*
 * Exposes as Compose state a URI string for the blur-hash placeholder of an item's largest image,
 * resolved asynchronously.
 */
package app.onboarding

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.analytics.events.SurveyOnboardingImageWithTextItem
import app.domain.entities.MagicBlurHashImageData

@Composable
internal fun rememberBlurHashUri(
    item: SurveyOnboardingImageWithTextItem,
    getUriOfBlurHashDrawable: suspend (MagicBlurHashImageData) -> Uri
): State<String?> {
    // Keyed on item.id, so a new item starts again from null and relaunches the lookup; the value
    // stays null when the largest image has no blur hash.
    val uri = remember(item.id) { mutableStateOf<String?>(null) }

    LaunchedEffect(item.id) {
        uri.value = item.findLargestImage().blurHash
            ?.let { blurHash -> getUriOfBlurHashDrawable(blurHash).toString() }
    }

    return uri
}
