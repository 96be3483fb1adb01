// Stands in for foundation-layout's BoxScopeInstance under its short name: a the instance, b its align modifier.
package t1

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class u_2 private constructor() {
    fun b(modifier: Modifier, alignment: Alignment) = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField val a = u_2()
    }
}
