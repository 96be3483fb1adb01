/*
 * Reports true only when target exists and its itemId equals its state's info id.
 */
package app.layout

internal class StateMatchCheck(
    val target: ChatComposableLambdas?
) : () -> Boolean {
    override fun invoke(): Boolean =
        target != null && target.itemId == target.state.value?.info?.id
}
