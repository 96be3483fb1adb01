package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.ColorPalette
import app.valbeza.paywall.CloseButton

/** The top bar of a full-screen sheet: its close button at the end. */
@Composable
fun Toolbar(onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), contentAlignment = Alignment.CenterEnd) {
        CloseButton(onClick = onClose)
    }
}

/** The sheet's grip: a short rounded bar centred under the top bar. */
@Composable
fun SheetGrip() {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier.size(width = 36.dp, height = 4.dp)
                .background(Color(ColorPalette.dragHandle.toULong()), RoundedCornerShape(2.dp)),
        )
    }
}
