@file:JvmName("fd_2")
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics.events.Balance
import app.analytics.events.Balance2
import app.valbeza.R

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
 * The dashboard's header row under the short name its callers use (MagicComposables.renderHeaderWithTags,
 * FaceDetectionContent): the profile button (marked while [highlightProfile]; a tap clears the mark and opens
 * the settings), a debug entry in debug builds, and the balance chip, which opens "get more" while the account
 * is not [subscribed]. [collapsed] drops the row's vertical padding.
 */
@Composable
fun b(
    subscribed: Boolean, balance: Balance2, debug: Boolean, collapsed: Boolean, highlightProfile: Boolean, modifier: Modifier,
    onProfileSeen: () -> Unit, openSettings: () -> Unit, onGetMoreClick: () -> Unit, showDebugScreen: () -> Unit,
) {
    Row(
        modifier.fillMaxWidth().padding(vertical = if (collapsed) 0.dp else 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val profile = stringResource(R.string.profile)
        glamText(
            if (highlightProfile) "$profile •" else profile,
            Modifier.clickable { if (highlightProfile) onProfileSeen(); openSettings() }.padding(6.dp),
            color = Color.White,
        )
        if (debug) glamText(stringResource(R.string.debug), Modifier.clickable(onClick = showDebugScreen).padding(6.dp), color = Color.White)
        a(!subscribed, balance, onGetMoreClick)
    }
}
