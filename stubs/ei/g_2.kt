// Stands in for an image library's source of a placeholder drawable (k() gives it, or null) under the short name ei.g_2.
package ei

import android.graphics.drawable.Drawable

interface g_2 {
    fun k(): Drawable?
}
