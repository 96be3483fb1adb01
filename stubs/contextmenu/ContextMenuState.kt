// Stands in for foundation's text context-menu state (internal; the library runs its own copy) under the made-up name
// contextmenu.ContextMenuState: the items that the open menu shows.
package contextmenu

import menu.MenuItems

class ContextMenuState {
    var items: MenuItems = MenuItems(emptyList())
}
