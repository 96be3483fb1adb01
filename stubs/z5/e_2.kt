// Stand-in: core-splashscreen's SplashScreen.KeepOnScreenCondition under its short name, whose one method is a().
package z5

import androidx.core.splashscreen.SplashScreen

interface e_2 : SplashScreen.KeepOnScreenCondition {
    /** Whether the splash screen stays up. */
    fun a(): Boolean

    override fun shouldKeepOnScreen(): Boolean = a()
}
