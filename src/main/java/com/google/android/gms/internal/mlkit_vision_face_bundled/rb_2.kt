package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import composehelp.call

/**
 * The custom style's "video is too long" dialog content under the short name its lambda calls it by, with the composer
 * passed by hand: the message and the OK button, which runs [onDismiss].
 */
object rb_2 {
    @JvmStatic
    fun a(onDismiss: Function0<*>, composer: Composer, changed: Int) = call(composer) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            glamText(stringResource(R.string.the_video_is_too_long), color = Color.White, fontSize = 17.sp)
            Spacer(Modifier.height(16.dp))
            Button({ onDismiss() }, Modifier.fillMaxWidth()) { glamText(stringResource(R.string.ok), color = Color.White, fontSize = 17.sp) }
        }
    }
}
