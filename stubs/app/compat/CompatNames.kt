// Stand-ins under made-up names in app.compat: Media3's AudioAttributes API 32 step (spatialization left to the
// platform), and an accessibility view command (AccessibilityViewCommand's perform, without its arguments).
package app.compat

import android.media.AudioAttributes
import android.view.View

object AudioApi32 {
    @JvmStatic
    fun configure(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}

fun interface ViewCommand {
    fun perform(view: View): Boolean
}
