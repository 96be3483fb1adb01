package com.google.android.gms.internal.mlkit_vision_face_bundled

import analytics.glamText
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.valbeza.R

/**
 * The viewer's "try for video" button parts under the short name its lambdas call them by, with the
 * composer passed by hand: the button's video icon ([f]) and its label ([b]).
 */
object z0_2 {
    @JvmStatic
    fun f(composer: Composer, changed: Int): Unit = restartable(composer, -1_442_000_040, { f(it, changed or 1) }) {
        Image(painterResource(R.drawable.ic_button_video_16), null)
    }

    @JvmStatic
    fun b(composer: Composer, changed: Int): Unit = restartable(composer, -1_442_000_051, { b(it, changed or 1) }) {
        glamText(stringResource(R.string.video), color = Color.White, fontSize = 15.sp)
    }

    /** Composes [body] in a restart group that [restart] composes again when its scope is invalidated. */
    private fun restartable(composer: Composer, key: Int, restart: (Composer) -> Unit, body: @Composable () -> Unit) {
        val c = composer.startRestartGroup(key)
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { next, _ -> restart(next) }
    }

    /**
     * The save button (aiprofile.dialog.ComposableDispatcher kind 5): "Save" until the result is saved, "Saved"
     * then; a tap hands [state] to [onClick] while [enabled] and the save is not running.
     */
    @JvmStatic
    @Composable
    fun h(enabled: Boolean, state: app.viewer.MessageTextParams, onClick: (app.viewer.MessageTextParams) -> Unit) {
        glamText(
            stringResource(if (state == app.viewer.MessageTextParams.SAVED) R.string.saved else R.string.save),
            androidx.compose.ui.Modifier.clickable(enabled = enabled && state != app.viewer.MessageTextParams.IN_PROGRESS) { onClick(state) },
            color = Color.White, fontSize = 15.sp,
        )
    }

    /** The viewer row's crop button: its label; a tap runs [onClick]. */
    @JvmStatic
    fun a(onClick: Function0<*>, composer: Composer, changed: Int): Unit = restartable(composer, -1_442_000_062, { a(onClick, it, changed or 1) }) {
        glamText(stringResource(R.string.crop), androidx.compose.ui.Modifier.clickable { onClick() }, color = Color.White, fontSize = 15.sp)
    }

    /**
     * The viewer row's download button (app.layout.ComposeLambda kind 9): its label, a tap runs [onClick]; while the
     * result is being prepared ([spec] IN_PROGRESS) a progress circle stands in its place.
     */
    @JvmStatic
    fun l(spec: app.viewer.BarcodeSpec, onClick: Function0<*>, composer: Composer, changed: Int): Unit =
        restartable(composer, -1_442_000_073, { l(spec, onClick, it, changed or 1) }) {
            if (spec == app.viewer.BarcodeSpec.IN_PROGRESS) {
                androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.size(24.dp), color = Color.White)
            } else {
                glamText(stringResource(R.string.download), androidx.compose.ui.Modifier.clickable { onClick() }, color = Color.White, fontSize = 15.sp)
            }
        }

    /**
     * The viewer row's edit button (app.viewer.ActionButtonsContent index 0, shown while the item can be edited): its
     * label; a tap runs [onClick], which hands on the item when it is a custom style.
     */
    @JvmStatic
    @Composable
    fun d(onClick: () -> Unit) {
        glamText(stringResource(R.string.edit_style), androidx.compose.ui.Modifier.clickable(onClick = onClick), color = Color.White, fontSize = 15.sp)
    }

    /**
     * The viewer row's customize button (app.viewer.ActionButtonsContent index 1, shown for an item that is no custom
     * style): its label; a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun g(onClick: () -> Unit) {
        glamText(stringResource(R.string.customize), androidx.compose.ui.Modifier.clickable(onClick = onClick), color = Color.White, fontSize = 15.sp)
    }

    /**
     * The viewer row's try-for-video button (app.viewer.ActionButtonsContent index 2, shown when the item's template
     * makes videos): the video icon ([f]) beside its label ([b]); a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun n(onClick: () -> Unit) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.clickable(onClick = onClick),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            f(androidx.compose.runtime.currentComposer, 0)
            b(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
