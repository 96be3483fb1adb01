// The save sheet's content under the short name its callers use (app.chat.BottomSheetContents.SaveBottomSheetContent:
// b; app.ai.profile.ComposableWrapper2's kinds 2 and the rest, the composer by hand): three rows, save, share and
// cancel, each running its callback. No caller shows how a differs from b (ComposableWrapper2 is made nowhere): it
// shows the same three actions.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.valbeza.R
import composehelp.call

object ja_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(onSave: Function0<*>, onShare: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        call(composer) { Actions(onSave, onShare, onDismiss) }

    @JvmStatic
    @Composable
    fun b(onSave: () -> Unit, onShare: () -> Unit, onDismiss: () -> Unit) = Actions(onSave, onShare, onDismiss)

    @Composable
    private fun Actions(onSave: Function0<*>, onShare: Function0<*>, onDismiss: Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            for ((text, action) in listOf(R.string.save to onSave, R.string.share to onShare, R.string.cancel to onDismiss)) {
                glamText(stringResource(text), Modifier.fillMaxWidth().clickable { action() }.padding(16.dp), color = Color.White)
            }
        }
    }
}
