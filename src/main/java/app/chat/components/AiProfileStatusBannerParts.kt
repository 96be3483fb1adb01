package app.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import coil.compose.SubcomposeAsyncImage
import colors.ColorValues

/** The banner's action button content: the icon, when given, before the text, in dark on the white button. */
@Composable
fun actionButtonContent(iconRes: Int?, text: String) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconRes != null) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
        }
        Text(text = text, color = Color.Black, fontSize = 15.sp)
    }
}

/** The picture at [url], with [loading] shown while it loads and [error] when it fails. */
@Composable
fun remoteAsyncImage(
    url: String?,
    modifier: Modifier = Modifier,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    contentScale: ContentScale = ContentScale.Fit,
) {
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        loading = { loading() },
        error = { error() },
    )
}

/** A bundled image in the avatar's place (its loading and error states). */
@Composable
fun asyncImageContent(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** A failed profile's mark over its avatar: the 32 dp error indicator, centred, in the accent colour. */
@Composable
fun previewComposable() {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            painterResource(R.drawable.ic_error_indicator),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color(ColorValues.indicatorTint.toULong()),
        )
    }
}
