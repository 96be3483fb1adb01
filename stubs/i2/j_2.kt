// Stands in for foundation's text context menu icons (the dropdown item's leading icon, tinted with the colour it is
// given) under the short name i2.j_2: kind 0 a menu item's drawable resource, 1 a text classification's icon, 2 a
// classification action's icon.
@file:Suppress("UNCHECKED_CAST")

package i2

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.Image
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap

class j_2(private val source: Any, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable (Color) -> Unit = { color ->
        val tint = ColorFilter.tint(color)
        when (kind) {
            0 -> Image(painterResource((source as TextContextMenuItem).leadingIcon), null, colorFilter = tint)
            1 -> (source as TextClassification).icon?.let { DrawableIcon(it, tint) }
            else -> (source as RemoteAction).icon.loadDrawable(LocalContext.current)?.let { DrawableIcon(it, tint) }
        }
    }

    override fun invoke(color: Any?, composer: Any?, changed: Any?): Any? {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(color, composer as Composer, changed as Int)
        return Unit
    }
}

@Composable
private fun DrawableIcon(drawable: Drawable, tint: ColorFilter) =
    Image(drawable.toBitmap().asImageBitmap(), null, colorFilter = tint)
