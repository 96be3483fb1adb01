/*
 * Sets a transition's enter animation and uses the one exit animation for both exit and pop-exit.
 */
package app.navigation2

import androidx.navigation.AnimBuilder

/**
 * Passed to AnimBuilder by NavOptionsConfig; the pop-enter animation is left at its default.
 */
class AnimTransitionConfig(
    val enterAnim: Int,
    val exitAnim: Int
) : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        with(builder) {
            enter = enterAnim
            exit = exitAnim
            popExit = exitAnim
        }
    }
}
