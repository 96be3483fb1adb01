package app.ui

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * A text field menu item's click (kind 5): runs [action], then [then] when given, and closes the menu's session.
 */
class MenuItemClick(private val kind: Int, private val action: Function0<*>, private val then: Function0<*>?) :
    Function1<TextContextMenuSession, Unit> {
    override fun invoke(session: TextContextMenuSession) {
        action.invoke()
        then?.invoke()
        session.close()
    }
}
