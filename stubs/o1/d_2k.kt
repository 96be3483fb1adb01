// Stands in for foundation's ContextMenuScope.item (label, leading icon, click) in its default-mask form (bit 1 the
// modifier, bit 2 enabled left at their defaults) as decompiled code calls it statically on the short name o1.d_2
// (written o1.d_2k by stubs/aliases-data.txt); b_2.b is the scope's separator, taken from a scope's own separator().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o1

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composehelp.uncheckedCast

internal object d_2k {
    @JvmStatic fun b(scope: ContextMenuScope, label: Function2<*, *, *>, leadingIcon: Function3<*, *, *, *>?, onClick: Function0<*>, mask: Int) =
        scope.item(
            label = label as @Composable () -> String,
            modifier = Modifier,
            enabled = true,
            leadingIcon = leadingIcon?.uncheckedCast<@Composable (Color) -> Unit>(),
            onClick = onClick as () -> Unit,
        )
}

internal object b_2 {
    @JvmField val b: Any? = ContextMenuScope().apply { separator() }.let { scope ->
        ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }.get(scope) as List<Any?>
    }.single()
}
