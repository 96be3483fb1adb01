// Stands in for the members of Compose's text-field, window and context-menu classes under the short names that
// app.ui.compose2.ComposableSwitchLambda reads them by (the text-field cursor, the context menu's item); each hands on
// to the real member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import composehelp.call
import composehelp.uncheckedCast

internal val TextFieldValue.a_4: AnnotatedString get() = annotatedString
internal val TextFieldValue.b: Long get() = selection.packedValue

/** Whether the window has focus, read as a state (the window info's own state is read on each call). */
internal val WindowInfo.b: State<Boolean>
    get() = object : State<Boolean> {
        override val value: Boolean get() = isWindowFocused
    }

/** Whether the text field has focus. */
internal fun LegacyTextFieldState.b(): Boolean = hasFocus

/** The context menu's item composable, as an item's body calls it with the composer passed by hand. */
internal val ContextMenuScope.a: ContextMenuItemCall get() = ContextMenuItemCall

internal object ContextMenuItemCall {
    operator fun invoke(
        modifier: Modifier, label: String, enabled: Boolean, colors: ContextMenuColors, leadingIcon: Any?,
        onClick: Function0<Unit>, composer: Composer, changed: Int,
    ) = call(composer) {
        ContextMenuItem(label, enabled, colors, modifier, leadingIcon?.uncheckedCast<@Composable (Color) -> Unit>(), onClick)
    }
}
