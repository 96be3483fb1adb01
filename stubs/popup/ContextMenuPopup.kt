// Stands in for foundation's text context-menu popup (internal; the library runs its own copy) under the made-up name
// popup.ContextMenuPopup: it lists the items' labels in a dropdown while the popup state is given.
package popup

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composehelp.call
import menu.MenuItems
import menu.MenuPopupState

object ContextMenuPopup {
    @JvmStatic fun Show(state: MenuPopupState, items: MenuItems, composer: Composer, changed: Int) = call(composer) {
        DropdownMenu(expanded = true, onDismissRequest = {}) { items.items.forEach { Text(it.toString()) } }
    }
}
