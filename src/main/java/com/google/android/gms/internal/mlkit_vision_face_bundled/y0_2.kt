package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.viewer.ScanResult
import composehelp.call

/**
 * The viewer row's before/after button (app.layout.ComposeLambda kind 10) under the short name its lambda calls it by,
 * with the composer passed by hand: its label; a tap runs [onClick], which shows the [result] against the original.
 */
object y0_2 {
    @JvmStatic
    fun a(result: ScanResult, onClick: Function0<*>, composer: Composer, changed: Int) = call(composer) {
        glamText(stringResource(R.string.before_after), Modifier.clickable { onClick() }, color = Color.White, fontSize = 15.sp)
    }
}
