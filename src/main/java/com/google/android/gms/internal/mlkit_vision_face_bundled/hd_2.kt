package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events.WhatsNewConfiguration2

/**
 * The "what's new" sheet: [a] shows it over the main screen while a configuration is pending (the screen's content,
 * which its caller hands on, is drawn by that caller beneath the sheet, so the sheet doesn't draw it a second time),
 * [b] is its content (the title, the description and the button that opens the configuration's deep link).
 */
@OptIn(ExperimentalMaterial3Api::class)
object hd_2 {
    @JvmStatic
    @Composable
    fun a(configuration: WhatsNewConfiguration2, content: @Composable () -> Unit, onLink: (Any?) -> Unit, onDismiss: () -> Any?) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
            b(configuration, sheetState, { link, _ -> onLink(link) }, { link -> onLink(link) }, { onDismiss() })
        }
    }

    @JvmStatic
    @Composable
    fun b(
        configuration: WhatsNewConfiguration2,
        sheetState: SheetState,
        onItemAction: (String, Int) -> Unit,
        onItemClick: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(configuration.title, style = MaterialTheme.typography.titleLarge)
            Text(configuration.description, Modifier.padding(top = 8.dp))
            Button(
                onClick = {
                    onItemClick(configuration.deeplink)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(configuration.buttonTitle ?: configuration.spoiler)
            }
        }
    }
}
