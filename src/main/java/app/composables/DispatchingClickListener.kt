/*
 * Routes one click to one of eleven branches chosen by kind, casting target to the type that
 * branch needs. The branches invoke a callback, cancel or close dialogs, rebuild and push back the
 * parameters held by a control view's player, open a sub-menu picked by list position, run a
 * watermark action, clear an edit text, or toggle password masking. Each listener instance holds a
 * single kind for its whole life, so the same class can serve many views. A target whose type does
 * not match its kind throws ClassCastException on click.
 */
package app.composables

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.core.media.MediaView
import app.valbeza.R
import app.ui.dialogs.BaseDialog
import app.ui.media.BaseMediaPickerDialog
import g8.g0_2

/** Click listener shared by several views; [kind] selects the action and [target] is what it acts on. */
class DispatchingClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * kind must agree with the runtime type of target. Any value outside 0 to 9 falls through to
     * the last branch, which expects a pm.t_2.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> (target as BaseDialog).cancel()
            2 -> {
                (target as com.google.android.material.datepicker.p_2).o()
                throw NullPointerException()
            }
            3 -> (target as BaseMediaPickerDialog).close()
            4 -> {
                val controlView = (target as ka.h_2).g
                val player = controlView.r1
                // This runs only when the control view has a player and u(29) on it returns true;
                // otherwise the click does nothing. The current parameters go into a builder, are
                // adjusted, rebuilt and pushed back with p0. After that, entry 1 of the settings
                // adapter shows the auto label and the popup is dismissed.
                if (player != null && (player as e9.e_2).u(29)) {
                    val parameters = (controlView.r1 as g0_2).c0()
                    val trackPlayer = controlView.r1
                    val builder = t8.i_2(parameters)
                    builder.a(1)
                    builder.d(1)
                    val updated = t8.j_2(builder)
                    (trackPlayer as g0_2).p0(updated)
                    val settingsAdapter = controlView.q0
                    val autoLabel = controlView.resources.getString(R.string.exo_track_selection_auto)
                    settingsAdapter.e[1] = autoLabel
                    controlView.v0.dismiss()
                }
            }
            5 -> {
                val holder = target as ka.n_2
                val controlView = holder.x
                val adapter = holder.s
                // position stays -1 unless the holder is bound to the adapter that its
                // RecyclerView currently holds and G returns a real position. A stale or detached
                // holder therefore just dismisses the popup.
                var position = -1
                if (adapter != null) {
                    val recyclerView = holder.r
                    if (recyclerView != null) {
                        val currentAdapter = recyclerView.adapter
                        if (currentAdapter != null) {
                            val adapterPosition = holder.r.G(holder)
                            if (adapterPosition != -1 && holder.s === currentAdapter) {
                                position = adapterPosition
                            }
                        }
                    }
                }
                val anchor = controlView.K0
                // Row 0 opens r0 and row 1 opens t0, both at anchor K0. Any other row, including
                // -1, dismisses v0.
                if (position == 0) {
                    controlView.d(controlView.r0, anchor)
                } else if (position == 1) {
                    controlView.d(controlView.t0, anchor)
                } else {
                    controlView.v0.dismiss()
                }
            }
            6 -> {
                val controlView = (target as ka.h_2).g
                val player = controlView.r1
                // Same guard and push-back as kind 4, but with different builder settings and no
                // label update.
                if (player != null && (player as e9.e_2).u(29)) {
                    val parameters = (controlView.r1 as g0_2).c0()
                    val trackPlayer = controlView.r1
                    val builder = t8.i_2(parameters)
                    builder.a(3)
                    builder.r = -3
                    builder.c(*arrayOf<String>())
                    builder.q = false
                    val updated = t8.j_2(builder)
                    (trackPlayer as g0_2).p0(updated)
                    controlView.v0.dismiss()
                }
            }
            7 -> {
                val action = (target as MediaView).doOnRemoveWatermark
                if (action != null) {
                    action.invoke()
                }
            }
            8 -> {
                val clearDelegate = target as pm.d_2
                val editText = clearDelegate.i
                // Nothing happens when the field is absent. When it is present, p runs even if
                // getText returned null.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    clearDelegate.p()
                }
            }
            9 -> {
                (target as pm.j_2).t()
            }
            else -> {
                val passwordDelegate = target as pm.t_2

                // Without the field there is nothing to toggle, and p is not called.
                if (passwordDelegate.f != null) {
                    // Set transformation method while preserving cursor location.
                    val selectionEnd = passwordDelegate.f.getSelectionEnd()
                    val field = passwordDelegate.f
                    // Masked text becomes plain and anything else becomes masked, so the first
                    // click on an unmasked field hides the text.
                    if (field != null && field.getTransformationMethod() is PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(null)
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // Put cursor back in the previous position since it may have changed during
                    // transformation.
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd)
                    }
                    passwordDelegate.p()
                }
            }
        }
    }
}
