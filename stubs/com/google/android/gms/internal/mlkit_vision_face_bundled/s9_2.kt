// A two-line row under the short name app.chat.ComposableRecomposeLambda kind 3 re-runs, the composer by hand: its
// title over its subtitle in [modifier]; a tap runs [onClick] while [enabled].
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composehelp.call

object s9_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(title: String, subtitle: String, modifier: Modifier?, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        call(composer) {
            Column((modifier ?: Modifier).clickable(enabled = enabled) { onClick() }) {
                glamText(title, color = Color.White)
                glamText(subtitle, color = Color.Gray)
            }
        }
}
