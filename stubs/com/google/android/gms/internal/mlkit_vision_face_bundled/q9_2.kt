// Two small prompts under the short name their callers use, the composer by hand: b an error with a retry
// (app.ui.compose3.ProfileScreenContent: "Something went wrong" and "Try again" running [onRetry], the second
// callback dismissing it); c the draft's action sheet (aiprofile.dialog.DialogContentLambda, MagicDraftActionBottomSheet:
// "Delete" running [onConfirm], "Cancel" running [onDismiss]). aiprofile.dialog.ComposableWrapper re-runs both.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.valbeza.R
import composehelp.call

object q9_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(onRetry: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) = call(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            glamText(stringResource(R.string.something_went_wrong), color = Color.White)
            Button(onClick = { onRetry() }) { Text(stringResource(R.string.try_again)) }
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) = call(composer) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            glamText(stringResource(R.string.delete), Modifier.fillMaxWidth().clickable { onConfirm() }.padding(16.dp), color = Color.White)
            glamText(stringResource(R.string.cancel), Modifier.fillMaxWidth().clickable { onDismiss() }.padding(16.dp), color = Color.White)
        }
    }
}
