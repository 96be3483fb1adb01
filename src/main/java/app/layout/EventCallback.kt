/*
 * A single callback of type (Any?) -> Any? switches on kind, and primary and secondary hold
 * whatever that branch casts them to. The three key-event branches (0 to 2) return a Boolean
 * telling whether the event was consumed. Kinds 3 and 6 forward values to stored lambdas and
 * return Unit. Kinds 4, 5 and the rest turn a numeric argument into a list index and return the
 * result of the stored content or mapper. Building an instance with a kind that does not match the
 * stored objects fails at the first cast.
 */
package app.layout

import androidx.compose.runtime.MutableState
import app.debug.ExperimentUiState
import app.domain.entities.CommunityStyle
import content.IndexedContent
import androidx.compose.ui.focus.FocusManager
import focus.FocusOwner
import focus.moveFocus
import interaction.InteractionState
import keyboard.SoftKeyboardController
import keys.KeyEventUtils
import keys.KeyEventWrapper
import keys.nativeEvent
import app.navigation.ChatRouter
import mapping.ItemMapper
import selection.SelectionManager

class EventCallback(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    /**
     * The parameter order is swapped when stored: the state becomes primary and the focus manager
     * becomes secondary, which is where kind 1 reads them.
     */
    constructor(focusManager: FocusManager, state: TextFieldState) : this(1, state, focusManager)

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val event = (argument as KeyEventWrapper).nativeEvent
                val screen = primary as TextFieldState
                val shortcut = secondary
                // Back key (4) released while the handles are in selection mode
                if (screen.currentHandleState() == HandleState.Selection && event.keyCode == 4) {
                    // Only type 1 clears the selection and consumes the key; any other type
                    // returns false even in selection mode, so the event keeps propagating.
                    if (KeyEventUtils.type(event) == 1) {
                        val callback = shortcut as SelectionManager
                        callback.updateSelection(null)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            1 -> {
                val event = (argument as KeyEventWrapper).nativeEvent
                val f = secondary as FocusManager
                val device = event.getDevice()
                // 513 is a D-pad source, 257 a keyboard source; 19..23 are the D-pad key codes
                if (device != null && device.supportsSource(513) &&
                    (!device.isVirtual() || event.source == 33554433) &&
                    KeyEventUtils.type(event) == 2 &&
                    event.source != 257
                ) {
                    // For codes 19 to 22 the callback returns whatever moveFocus returns for the
                    // matching direction argument, not a fixed true.
                    if (KeyMatcher.matches(19, event)) {
                        (f as FocusOwner).moveFocus(5, true)
                    } else if (KeyMatcher.matches(20, event)) {
                        (f as FocusOwner).moveFocus(6, true)
                    } else if (KeyMatcher.matches(21, event)) {
                        (f as FocusOwner).moveFocus(3, true)
                    } else if (KeyMatcher.matches(22, event)) {
                        (f as FocusOwner).moveFocus(4, true)
                    } else if (KeyMatcher.matches(23, event)) {
                        val controller = (primary as TextFieldState).controller
                        if (controller != null) {
                            (controller as SoftKeyboardController).show()
                        }
                        // True is returned even when no controller is set, so key code 23 is
                        // always consumed here.
                        true
                    } else {
                        false
                    }
                } else false
            }
            2 -> {
                val event = (argument as KeyEventWrapper).nativeEvent
                val state = secondary as MutableState<Boolean>
                // The flag is only ever cleared here, never set, and this branch never consumes
                // the event.
                if (!(primary as InteractionState).isActive()) {
                    state.value = false
                }
                false
            }
            3 -> {
                // The style callback runs before the secondary callback, and neither result is
                // returned.
                val style = argument as CommunityStyle
                (primary as (CommunityStyle) -> Any?).invoke(style)
                (secondary as () -> Any?).invoke()
                Unit
            }
            4 -> {
                // The same integer is both the first argument and the list index, so an argument
                // of 2 calls invoke(2, list[2]); an index outside the list throws.
                val intValue = (argument as Number).toInt()
                (primary as IndexedContent).invoke(intValue, (secondary as List<*>)[intValue])
            }
            5 -> {
                val intValue = (argument as Number).toInt()
                (primary as IndexedContent).invoke(intValue, (secondary as List<*>)[intValue])
            }
            6 -> {
                // A null checked value is passed through unchanged along with the experiment's row.
                val checked = argument as Boolean?
                (primary as (Any?, Boolean?) -> Any?).invoke(secondary as ExperimentUiState, checked)
                Unit
            }
            else -> {
                // The indexed element must be a ChatRouter or the cast throws before the mapper
                // runs.
                val intValue = (argument as Number).toInt()
                (primary as ItemMapper).invoke((secondary as ArrayList<*>)[intValue] as ChatRouter)
            }
        }
    }
}
