/*
 * Renders a web login screen that shows an error dialog while a page-load error is held in its
 * state. WebLoginScreen keeps two remembered states and draws a full-size surface. The first is a
 * URL that starts empty, and the second is a nullable title/message pair that starts as null.
 * While the pair is non-null, the screen shows LoginError. Both the dialog's dismissal and its
 * close icon call the screen's onBack.
 */
@file:JvmName("WebLoginComposables")

package app.chat.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.valbeza.paywall.ContentDialog
import app.sheet.Badge
import app.chat.components.GlamColors
import ui.loading.WebLoginParams

/**
 * Dialog showing a login error title and message; dismissing it calls [onDismiss].
 */
@Composable
fun LoginError(
    onDismiss: () -> Unit,
    title: String,
    message: String,
) {
    ContentDialog(onDismiss) {
        Badge {
            // The icon has a null content description. Its clickable modifier calls the same
            // onDismiss as dismissing the dialog.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = GlamColors.primary,
                modifier = Modifier.clickable(onClick = onDismiss),
            )
            Text(text = title, fontWeight = FontWeight.Bold)
            Text(text = message)
        }
    }
}

/**
 * Web login screen: a full-size surface that holds the remembered URL and
 * page error state and shows [LoginError] while an error is set.
 */
@Composable
fun WebLoginScreen(
    params: WebLoginParams,
    onResult: (String) -> Unit,
    onBack: () -> Unit,
    onLoaded: () -> Unit,
) {
    var url by remember { mutableStateOf("") }
    var pageLoadError by remember { mutableStateOf<Pair<String, String>?>(null) }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = GlamColors.primary,
    ) {
        // The pair is split as (title, message), so its first element must be the title. Setting
        // the state back to null removes the dialog on the next recomposition.
        pageLoadError?.let { (title, message) ->
            LoginError(
                onDismiss = onBack,
                title = title,
                message = message,
            )
        }
    }
}
