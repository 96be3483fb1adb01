/*
 * Holds one composition local whose default comes from a_2(5).
 */
package app.textselection

import androidx.compose.runtime.compositionLocalOf

object AppCompositionLocals {
    val sharedLocal = compositionLocalOf(defaultFactory = androidx.compose.runtime.tooling.a_2(5))
}
