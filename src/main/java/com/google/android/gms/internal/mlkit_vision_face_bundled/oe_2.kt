package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import composehelp.call

/**
 * A composable of one action under the short name that [app.debug.ExperimentsContent]'s restart lambda calls, with the
 * composer passed by hand. The first commit holds only that restart call: a plain button that runs [onClick].
 */
object oe_2 {
    @JvmStatic fun a(onClick: Function0<*>, composer: Composer, changed: Int) = call(composer) {
        TextButton({ onClick() }) { Text("OK") }
    }
}
