/*
 * Applies four values to navigation options: enter and exit animations through
 * AnimTransitionConfig, an optional non-inclusive pop-up target and single-top launching.
 * AppNavigator passes it to navOptions.
 */
package app.navigation2

import androidx.navigation.NavOptionsBuilder

class NavOptionsConfig(
    val enterAnim: Int,
    val exitAnim: Int,
    val popUpToRoute: String?,
    val launchSingleTop: Boolean
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        with(options) {
            anim(AnimTransitionConfig(enterAnim, exitAnim))

            popUpToRoute?.let { route ->
                popUpTo(route)
            }

            launchSingleTop = this@NavOptionsConfig.launchSingleTop
        }
    }
}
