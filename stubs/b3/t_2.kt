// Stands in for Modifier.Companion under its short name: the empty Modifier, which Java also holds as this type.
package b3

import androidx.compose.ui.Modifier

class t_2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = t_2()
    }
}
