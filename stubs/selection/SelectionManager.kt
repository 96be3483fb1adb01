// Stands in for foundation's text-field selection manager (internal there) under the made-up name
// selection.SelectionManager: app.layout.EventCallback kind 0 clears the selection (position null) on the back key.
package selection

fun interface SelectionManager {
    fun updateSelection(position: Any?)
}
