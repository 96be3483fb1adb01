package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage

/**
 * The app's async image ([GlamAsyncImage]) of [url] under the name the AI profile labels call it by: [chipContent]
 * shows while the picture loads, [badgeContent] if it fails.
 */
@Composable
fun glamAsyncImage(
    url: String?, modifier: Modifier, contentScale: ContentScale,
    chipContent: @Composable () -> Unit, badgeContent: @Composable () -> Unit,
) = GlamAsyncImage(url, modifier, contentScale,
    placeholderPainter = { _: Any?, _: Any?, composer: Composer, _: Int -> composehelp.call(composer, chipContent) },
    errorPainter = { _: Any?, _: Any?, composer: Composer, _: Int -> composehelp.call(composer, badgeContent) })
