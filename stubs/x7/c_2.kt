// Stands in for Compose resource functions under the short class name x7.c_2: painterResource and a Font from a
// resource with its weight; and the help-desk SDK's log calls (j: info, l: an error with its exception).
package x7

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import composehelp.value

object c_2 {
    /** A numeric id that the resource table doesn't hold (its name is lost) draws a plain grey placeholder. */
    @JvmStatic fun v(id: Int, composer: Composer, changed: Int): Painter = value(composer) {
        val resources = androidx.compose.ui.platform.LocalContext.current.resources
        val known = runCatching { resources.getResourceName(id) }.isSuccess
        if (known) painterResource(id) else androidx.compose.ui.graphics.painter.ColorPainter(androidx.compose.ui.graphics.Color.Gray)
    }
    @JvmStatic fun d(resId: Int, weight: FontWeight) = Font(resId, weight) as ResourceFont
    @JvmStatic fun j(tag: String, message: String, e: Throwable?) = x7.ActivityUtils.logInfo(tag, message, e)
    @JvmStatic fun l(tag: String, message: String, e: Throwable?) = x7.ActivityUtils.logException(tag, message, e)
    // (added by appstart) MaterialTheme's typography (s) and colour scheme (q), read with the composer by hand.
    @JvmStatic fun s(composer: Composer) = ThemeType(value(composer) { MaterialTheme.typography })
    @JvmStatic fun q(composer: Composer) = ThemeColors(value(composer) { MaterialTheme.colorScheme })

    /** Whether [permission] is granted to the app (the voice input's RECORD_AUDIO check). */
    @JvmStatic fun t(context: android.content.Context, permission: String): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
}

/** MaterialTheme's text styles under the letters the recovered code reads (h: titleMedium, k: bodyMedium, l: bodySmall). */
class ThemeType(t: Typography) {
    @JvmField val h = t.titleMedium
    @JvmField val k = t.bodyMedium
    @JvmField val l = t.bodySmall
}

/** MaterialTheme's colours under the letters the recovered code reads (q: onSurface, s: onSurfaceVariant). */
class ThemeColors(c: ColorScheme) {
    val q = c.onSurface
    val s = c.onSurfaceVariant
}
