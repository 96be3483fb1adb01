// Stands in for Modifier.Companion (the empty Modifier) under the made-up name ui.BaseModifier.
package ui

import androidx.compose.ui.Modifier

object BaseModifier : Modifier by Modifier {
    /** The empty Modifier as decompiled Kotlin names the object (BaseModifier.INSTANCE). */
    val INSTANCE: Modifier get() = Modifier
}
