// The app's own share step kept under the short name its caller imports (mlkit_vision_face_bundled.a0_2.n; b: a section
// row, c: a viewer's media item, composables with the composer passed by hand): a prepared
// file handed to its app through the launcher, as app.viewer.shareFileIntent builds it.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.viewer.ShareFile
import app.viewer.shareFileIntent
import java.io.File
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object a0_2 {
    @JvmStatic
    fun n(fragment: Fragment, file: File, launcher: ActivityResultLauncher<Intent>, sharePackage: String) {
        launcher.launch(shareFileIntent(fragment.requireContext(), ShareFile(file, sharePackage)))
    }

    /** Each file of [requests] handed to its app through [launcher] (SuspendBlock's kind 28); a share that can't start goes to [onFailure]. */
    suspend fun l(fragment: Fragment, requests: kotlinx.coroutines.flow.Flow<ShareFile>, onFailure: (Throwable) -> Unit, launcher: ActivityResultLauncher<Intent>) =
        requests.collect { file ->
            runCatching { launcher.launch(shareFileIntent(fragment.requireContext(), file)) }.exceptionOrNull()?.let(onFailure)
        }

    /** A section row (LazyItemContent kind 5, composer passed by hand): its title and value in [style]'s colours; a tap runs [onClick]. */
    @JvmStatic
    fun b(value: sections.SectionValue?, style: sections.SectionStyle?, onClick: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composehelp.call(composer) {
            val text = composehelp.color(style?.textColor ?: androidx.compose.ui.graphics.Color.White.value.toLong())
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth()
                    .background(composehelp.color(style?.backgroundColor ?: androidx.compose.ui.graphics.Color.Transparent.value.toLong()))
                    .clickable { onClick?.invoke() }.padding(horizontal = 16.dp, vertical = 14.dp),
            ) {
                androidx.compose.material3.Text(value?.title.orEmpty(), androidx.compose.ui.Modifier.weight(1f), color = text)
                value?.value?.let { androidx.compose.material3.Text(it, color = text) }
            }
        }

    /**
     * A viewer's media item (app.ui.compose.DispatchLambda branch 28, composer passed by hand): its image fetched with the
     * request [headers], filling [modifier]; a tap hands the item to [onClick].
     */
    @JvmStatic
    fun c(headers: Map<String, String>, item: app.viewer.CategoryArguments, modifier: androidx.compose.ui.Modifier,
          onClick: (app.viewer.CategoryArguments) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composehelp.call(composer) {
            val context = androidx.compose.ui.platform.LocalContext.current
            val request = coil.request.ImageRequest.Builder(context).data(item.uri)
                .apply { headers.forEach { (name, value) -> addHeader(name, value) } }.build()
            coil.compose.AsyncImage(
                model = request, contentDescription = null, contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                modifier = modifier.clickable { onClick(item) },
            )
        }

    /**
     * The viewer's watermark over a result [width] x [height] dp (app.ui.compose2.ComposableSwitchLambda variant 10): its
     * image, watermarkScale of the width wide, centred at the configured fractions of the size; a tap runs [onClick].
     * No image, no watermark.
     */
    @JvmStatic
    fun j(configuration: app.domain.entities.WatermarkConfiguration, width: Float, height: Float, onClick: () -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int) = composehelp.call(composer) {
        val uri = configuration.watermarkUri ?: return@call
        val size = width * configuration.watermarkScale
        coil.compose.AsyncImage(
            model = uri, contentDescription = null,
            modifier = androidx.compose.ui.Modifier.offset(
                (width * configuration.positionX - size / 2).dp, (height * configuration.positionY - size / 2).dp,
            ).then(androidx.compose.ui.Modifier.width(size.dp)).clickable(onClick = onClick),
        )
    }

    /** An image source's picture for [item] (app.viewer.ContentLambda kind 0, composer passed by hand); a tap runs [onClick] while the source is enabled. */
    @JvmStatic
    fun b(source: app.viewer.ImageSource, item: app.viewer.CategoryArguments, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composehelp.call(composer) {
            coil.compose.AsyncImage(
                model = source.uri ?: item.uri, contentDescription = null,
                modifier = androidx.compose.ui.Modifier.clickable(enabled = source.enabled) { onClick() },
            )
        }
}
