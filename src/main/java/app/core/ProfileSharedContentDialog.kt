package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ai.profile.ScreenContentLambda2

/** The shared-profile dialog's content (app.ai.profile.ScreenContentLambda2 kind 3): its title and a button calling [onDismiss]. */
@Composable
fun ProfileSharedContentDialog(onDismiss: () -> Unit) {
    ScreenContentLambda2(3, onDismiss).invoke(Modifier, currentComposer, 0)
}
