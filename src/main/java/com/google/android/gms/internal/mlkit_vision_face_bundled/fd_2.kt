@file:JvmName("fd_2")
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * The magic dashboard's header (app.data.flow.MagicComposables.renderHeaderWithTags): a "PRO" mark while [isPremium],
 * the balance chip (a tap runs [onGetMoreClick]), the debug entry while [isDebug], and the profile button, marked while
 * [highlightProfileButton], whose tap clears the mark and opens the settings. Collapsed, the header keeps its row.
 */
@Composable
fun b(
    isPremium: Boolean, balance: Balance2, isDebug: Boolean, isCollapsed: Boolean, highlightProfileButton: Boolean,
    modifier: Modifier, hideHighlightProfileButton: () -> Unit, openSettings: () -> Unit, onGetMoreClick: () -> Unit,
    showDebugScreen: () -> Unit,
) {
    androidx.compose.foundation.layout.Row(
        modifier.fillMaxWidth(),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        if (isPremium) glamText("PRO", color = Color.White)
        androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
        if (isDebug) glamText("Debug", Modifier.clickable(onClick = showDebugScreen).padding(8.dp), color = Color.White)
        a(true, balance, onGetMoreClick)
        glamText(
            if (highlightProfileButton) "Profile •" else "Profile",
            Modifier.clickable { hideHighlightProfileButton(); openSettings() }.padding(8.dp),
            color = Color.White,
        )
    }
}
