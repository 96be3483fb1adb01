/*
 * Renders one entry of a message's content urls. It picks a GIF view or a zoomable image from the
 * url's media type, and both report clicks with the uri and the processing content.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain.entities.MessageContent
import app.ui.gif.GifImage
import app.ui.image.ZoomableImageFromCallback
import media.MediaUtils

@Composable
internal fun AnimatedContentScope.MultiContentMessageItem(
	index: Int,
	contentUrls: List<String>,
	context: Context,
	content: MessageContent.ProcessingContent,
	onClick: (Uri, MessageContent.ProcessingContent) -> Unit
) {
	// index must lie within contentUrls.
	val imageUrl = Uri.parse(contentUrls[index])
	val isGif = MediaUtils.isGif(context, imageUrl)
	if (isGif) {
		val maxHeight = t1.n2_2.q(t1.n2_2.e(Modifier, 300f), 150f)
		// GIFs are drawn with the content's blur hash and square corners.
		GifImage(
			imageUrl,
			content.blurHash,
			onClick,
			cornerRadius = 0.0f,
			modifier = maxHeight
		)
	} else {
		ZoomableImageFromCallback(content, imageUrl, onClick)
	}
}
