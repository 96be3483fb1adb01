// Stands in for foundation's internal text-field classes under the made-up names that app.layout.EditorState (the
// text field's state) uses: TextDelegate, LayoutResultHolder (TextLayoutResultProxy), HandleState and ActionRunner
// (KeyboardActionRunner), and the short names it reads EditProcessor, TextFieldValue and LayoutCoordinates by.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/** The text a field lays out. */
class TextDelegate(val text: AnnotatedString)

/** The field's last text layout. */
class LayoutResultHolder(val value: TextLayoutResult)

/** Which selection handles the field shows. */
enum class HandleState { None, Selection, Cursor }

/** Runs the keyboard action set for an IME action, or the default one: focus moves on Next/Previous, Done hides the keyboard. */
class ActionRunner(private val keyboardController: SoftwareKeyboardController?) : KeyboardActionScope {
    var keyboardActions: KeyboardActions = KeyboardActions()
    var focusManager: FocusManager? = null

    fun runAction(imeAction: ImeAction): Boolean {
        val action = when (imeAction) {
            ImeAction.Done -> keyboardActions.onDone
            ImeAction.Go -> keyboardActions.onGo
            ImeAction.Next -> keyboardActions.onNext
            ImeAction.Previous -> keyboardActions.onPrevious
            ImeAction.Search -> keyboardActions.onSearch
            ImeAction.Send -> keyboardActions.onSend
            else -> null
        }
        if (action == null) return defaultAction(imeAction)
        action(this)
        return true
    }

    override fun defaultKeyboardAction(imeAction: ImeAction) {
        defaultAction(imeAction)
    }

    private fun defaultAction(imeAction: ImeAction): Boolean = when (imeAction) {
        ImeAction.Next -> focusManager?.moveFocus(FocusDirection.Next) ?: false
        ImeAction.Previous -> focusManager?.moveFocus(FocusDirection.Previous) ?: false
        ImeAction.Done -> keyboardController?.let { it.hide(); true } ?: false
        else -> false
    }
}

// EditProcessor's buffer state (a_4) and buffer (b), which the state's start sets; foundation keeps them private.
internal var EditProcessor.a_4: TextFieldValue
    get() = toTextFieldValue()
    set(value) = setPrivate("mBufferState", value)
internal var EditProcessor.b: EditingBuffer
    get() = EditProcessor::class.java.getDeclaredField("mBuffer").apply { isAccessible = true }.get(this) as EditingBuffer
    set(value) = setPrivate("mBuffer", value)

private fun EditProcessor.setPrivate(name: String, value: Any) =
    EditProcessor::class.java.getDeclaredField(name).run { isAccessible = true; set(this@setPrivate, value) }

internal val TextFieldValue.b: TextRange get() = selection
internal fun LayoutCoordinates.v(): Boolean = isAttached

/** The text field's state under the name app.layout.EventCallback uses. */
typealias TextFieldState = EditorState

/** Matches a key event to an Android key code (19..23 the D-pad's up, down, left, right and centre). */
object KeyMatcher {
    fun matches(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode
}
