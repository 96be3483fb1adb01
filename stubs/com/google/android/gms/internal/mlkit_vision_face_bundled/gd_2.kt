// The feature list's search field (app.feature.screens.ScreenContentLambda's default kind, FeatureListScreen's header
// row after the back button, as app.featurelist.ui.FeatureListScreen lays it out; app.ui.compose.ScreenSwitchLambda's
// default kind) under the short name its callers use, the changed flags and composer first as they pass them: a
// rounded field showing "Search" whose tap runs [onClick] (it opens search; nothing is typed here).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.valbeza.R
import composehelp.call

object gd_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(changed: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>) = call(composer) {
        Box(
            (modifier ?: Modifier.fillMaxWidth()).height(48.dp).clip(RoundedCornerShape(24.dp)).background(Color.White.copy(alpha = 0.1f))
                .clickable { onClick() }.padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(stringResource(R.string.search), color = Color.White.copy(alpha = 0.6f))
        }
    }
}
