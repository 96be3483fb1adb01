package app.core

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

/** The fragment whose view hosts the composition, provided by the screen's fragment around its content. */
val LocalFragment = staticCompositionLocalOf<Fragment> { error("No fragment provided to this composition") }
