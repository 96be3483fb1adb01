@file:JvmName("fd_2")
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics.events.Balance
import app.analytics.events.Balance2

/**
 * The coins balance chip under the short name its restart lambda (aiprofile.dialog.ComposableDispatcher kind 11)
 * calls: the known balance's coins, "…" while it is not known; a tap runs [onClick] while [enabled].
 */
@Composable
fun a(enabled: Boolean, balance: Balance2, onClick: () -> Unit) {
    glamText(
        (balance as? Balance)?.balance?.toString() ?: "…",
        Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
    )
}
