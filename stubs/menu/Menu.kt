// Stands in for foundation's text context-menu data (internal; the library runs its own copy) under the made-up names of
// menu: the popup's state, the items it shows, and an item made from a text classification (its action at index, or
// the classification's own entry at -1).
package menu

import android.view.textclassifier.TextClassification

class MenuPopupState

class MenuItems(@JvmField val items: List<Any?>)

class TextClassificationItem(@JvmField val host: Any?, @JvmField val classification: TextClassification, @JvmField val index: Int)
