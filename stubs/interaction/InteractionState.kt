// Stands in for the interaction that app.layout.EventCallback kind 2 asks whether it is still active (made-up name
// interaction.InteractionState; nothing in the tree builds that kind yet).
package interaction

fun interface InteractionState {
    fun isActive(): Boolean
}
