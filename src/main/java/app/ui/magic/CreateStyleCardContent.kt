/*
 * Composes one card body. When the composer does not skip, it first calls ca_2.d with style,
 * onClick and isEnabled, then builds the inputs for t2.z4_2.a, which also receives title,
 * onNameChange and isLoading. Those inputs are colors built from white and AppColors.surface, a
 * text style of size 17, keyboard options, keyboard actions built from a remembered action tied to
 * viewModel, a shape built with 16 and a placeholder lambda that captures style.
 */
package app.ui.magic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.domain.entities.CommunityStyle
import app.ui.components.AppColors
import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2

class CreateStyleCardContent(
    val style: CommunityStyle,
    val onClick: () -> Unit,
    val isEnabled: Boolean,
    val viewModel: c4.m3_2,
    val title: String,
    val onNameChange: (String) -> Unit,
    val isLoading: Boolean
) : f20.n_2 {
    /**
     * The arguments arrive untyped and are cast here, so a wrong type for any of them throws
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val cardScope = scopeArg as t1.b0_2
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // When shouldExecute declines, the else branch calls skipToGroupEnd, so the composer keeps
        // what the previous pass emitted.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -575318517, changed, -1,
                    "app.valbeza.screen.custom_style.CreateStyleScreenBody.<anonymous>.<anonymous> (CreateStyleScreenFragment.kt:527)"
                )
            }
            val style = this.style
            ca_2.d(style, onClick, isEnabled, composer, 0)
            val modifier = t1.n2_2.d(t1.n2_2.e(b3.t_2.a, 150), 1.0f)
            val surface = AppColors.surface
            val white = i3.y_2.f
            val colors = t2.t4_2.c(
                white, white, white, white, surface, surface, 0L, white, surface, surface, surface, white, white,
                composer, 100666806, 0, 2105525952
            )
            val textStyle = m4.q0_2(white, a.a_2.p(17), q4.s_2.X, 0L, 5, 0L, 16744440)
            val keyboardOptions = d2.l1_2(0, 0, 7, 119)
            val controller = viewModel
            val controllerChanged = composer.changed(controller)
            // The action is rebuilt only on the first pass or when viewModel differs from the
            // remembered one; otherwise the same instance is reused, and the keyboard actions
            // built from it see no change.
            var action = composer.rememberedValue()
            if (controllerChanged || action === Composer.Empty) {
                action = app.ui.compose.KeyboardActionLambda(controller, 3)
                composer.updateRememberedValue(action)
            }
            val keyboardActions = d2.k1_2(action as Function1<*, *>, 62)
            val shape = c2.f_2.a(16)
            // style is captured here as well as passed to ca_2.d above, so both calls see the same
            // instance.
            val placeholder = rememberComposableLambda(
                1788732274, true, app.zalsano.StyleContentLambda(style, 24), composer, 54
            )
            t2.z4_2.a(
                title, onNameChange, modifier, false, false, textStyle, null, placeholder, null, null, null, null,
                isLoading, null, keyboardOptions, keyboardActions, false, 0, 0, shape, colors,
                composer, 12583296, 196608, 0, 1990488
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
