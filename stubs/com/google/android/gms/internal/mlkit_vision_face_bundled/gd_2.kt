// The feature list screen's title (app.feature.screens.ScreenContentLambda's default kind, FeatureListScreen's header
// row after the back button; app.ui.compose.ScreenSwitchLambda's default kind) under the short name its callers use,
// the changed flags and composer first as they pass them: the "Tools" title filling the row; a tap runs [onClick].
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.valbeza.R
import composehelp.call

object gd_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(changed: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>) = call(composer) {
        glamText(
            stringResource(R.string.menu_feature), (modifier ?: Modifier).clickable { onClick() },
            color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold,
        )
    }
}
