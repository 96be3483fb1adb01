// The app's own dashboard pill (the sale/offer banner over the bottom bar) kept under the short name its caller imports
// (mlkit_vision_face_bundled.ha.a, app.data.flow.BannerVisibilityLambda): the pill's title and subtitle in its text
// colour on its two-colour gradient; a tap runs [onClick], the close mark [onDismiss].
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.state.PillState

object ha {
    @Composable
    fun a(state: PillState, onClick: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
        val textColor = Color(state.textColor)
        Row(
            modifier
                .background(Brush.horizontalGradient(listOf(Color(state.backgroundStartColor), Color(state.backgroundEndColor))), RoundedCornerShape(50))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(state.title, color = textColor)
                if (state.subtitle.isNotEmpty()) Text(state.subtitle, color = textColor)
            }
            Text("×", color = textColor, modifier = Modifier.clickable(onClick = onDismiss).padding(start = 12.dp))
        }
    }
}
