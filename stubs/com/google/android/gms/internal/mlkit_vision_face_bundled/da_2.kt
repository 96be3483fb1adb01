// A community style's row in the style sheet (app.ui.compose2.ComposeBinder kind 6, the composer by hand) under the short
// name its restart lambda calls, laid out as the sheet's generation-option rows are (GenerationApiSheetsKt): the style's
// title and description, marked while [selected]; a tap hands the style to [onSelect].
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.domain.entities.CommunityStyle
import app.ui.components.GlamColors
import composehelp.call
import composehelp.color

object da_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, selected: Boolean, onSelect: Function1<CommunityStyle, *>, style: CommunityStyle, composer: Composer, changed: Int) =
        call(composer) {
            Card(
                modifier.clickable { onSelect(style) },
                colors = CardDefaults.cardColors(containerColor = color(if (selected) GlamColors.success else GlamColors.surface)),
            ) {
                Column(Modifier.padding(12.dp)) {
                    glamText(style.title, color = Color.White)
                    glamText(style.description, color = Color.White)
                }
            }
        }
}
