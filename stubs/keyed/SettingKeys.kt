// Stands in for ui's Unit-valued semantics properties as SwitchFunction's semantics lambdas set them (kinds 19, 5:
// heading(), invisibleToUser()) under the made-up name keyed.SettingKeys.
package keyed

import androidx.compose.ui.semantics.SemanticsProperties

object SettingKeys {
    @JvmStatic val flag = SemanticsProperties.Heading
    @Suppress("DEPRECATION")
    @JvmStatic val marker = SemanticsProperties.InvisibleToUser
}
