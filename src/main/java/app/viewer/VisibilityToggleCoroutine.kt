/*
 * Runs one of three suspendable visibility actions chosen by kind. Kind 0 uses the flag stored at
 * construction, while kinds 1 and 2 read the flag passed to invoke. The first and second fields
 * take a different type in each kind and are cast to it, so a mismatched pairing fails with a cast
 * exception.
 */
package app.viewer

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.valbeza.component.ComposableMenuItem
import app.ui.dialog.DialogInfo
import app.analytics.events.AlertContent
import app.deeplink.AppStartupViewModel

class VisibilityToggleCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    // Only used by kind 0; the other kinds receive the flag as the invocation argument
    private val visible: Boolean = false,
) {
    /**
     * Stores alpha and offset as first and second and fixes kind to 0.
     */
    constructor(visible: Boolean, alpha: MutableFloatState, offset: MutableState<*>) :
        this(alpha, offset, 0, visible)

    suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // When the stored flag is false, alpha is reset to 1 and the offset state is set;
                // when it is true, nothing changes.
                if (!visible) {
                    val alpha = first as MutableFloatState
                    alpha.floatValue = 1.0f
                    val offset = second as MutableState<Any?>
                    offset.value = h3.b_2(0L)
                }
            }
            1 -> {
                val visible = value as Boolean
                val single = first as ComposableMenuItem
                // The two items are set opposite each other: true hides the single item and shows
                // the group, false does the reverse.
                single.visibility = if (!visible) View.VISIBLE else View.GONE
                val group = second as ComposableMenuItem
                group.visibility = if (visible) View.VISIBLE else View.GONE
            }
            else -> {
                val visible = value as Boolean
                if (visible) {
                    val viewModel = first as AppStartupViewModel
                    val dialogInfo = second as AlertContent
                    // The !! on title, message and button text throws if any of them is null, so
                    // nothing is sent; send suspends until the flow accepts the DialogInfo.
                    viewModel.intentFlow.send(
                        DialogInfo(dialogInfo.title!!, dialogInfo.message!!, dialogInfo.buttonText!!)
                    )
                }
            }
        }
    }
}
