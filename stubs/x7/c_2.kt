// Stands in for Compose resource functions under the short class name x7.c_2: painterResource and a Font from a
// resource with its weight; and the help-desk SDK's log calls (j: info, l: an error with its exception).
package x7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import composehelp.value

object c_2 {
    @JvmStatic fun v(id: Int, composer: Composer, changed: Int): Painter = value(composer) { painterResource(id) }
    @JvmStatic fun d(resId: Int, weight: FontWeight) = Font(resId, weight) as ResourceFont
    @JvmStatic fun j(tag: String, message: String, e: Throwable?) = x7.ActivityUtils.logInfo(tag, message, e)
    @JvmStatic fun l(tag: String, message: String, e: Throwable?) = x7.ActivityUtils.logException(tag, message, e)

    /** Whether [permission] is granted to the app (the voice input's RECORD_AUDIO check). */
    @JvmStatic fun t(context: android.content.Context, permission: String): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
}
