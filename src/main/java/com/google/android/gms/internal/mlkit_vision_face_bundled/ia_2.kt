@file:JvmName("ia_2")
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.share.ShareItem

/**
 * One share target (its icon over its title) under the short name its restart lambda
 * (aiprofile.dialog.ComposableDispatcher kind 9) calls; a tap runs [onClick] while [enabled].
 */
@Composable
fun c(item: ShareItem, enabled: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(item.icon), null)
        glamText(stringResource(item.title), color = Color.White)
    }
}

/**
 * The result screen's save and share progress (app.detail.ui.SaveAndShareScreenContent, between its spacers): a line
 * while saving runs or once it is done, and one while the share is being prepared; nothing while both are idle.
 */
@Composable
fun b(saveState: app.viewer.MessageTextParams, shareState: app.viewer.BarcodeSpec) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        when (saveState) {
            app.viewer.MessageTextParams.IN_PROGRESS -> glamText("Saving…", color = Color.White)
            app.viewer.MessageTextParams.SAVED -> glamText("Saved", color = Color.White)
            else -> Unit
        }
        if (shareState == app.viewer.BarcodeSpec.IN_PROGRESS) glamText("Preparing to share…", color = Color.White)
    }
}
