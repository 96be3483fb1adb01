// Stand-in: the global snapshot's write-observer lambda (runtime's private GlobalSnapshot._init_$lambda$2: hands a
// written state object to every registered global write observer), reached by reflection under the name that
// app.ui.compose.SwitchFunction imports as GlobalSnapshot.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeutil

import androidx.compose.runtime.snapshots.GlobalSnapshot

object GlobalWriteObservers {
    private val lambda = GlobalSnapshot::class.java.declaredMethods
        .first { it.name.startsWith("_init_\$lambda") && it.parameterCount == 1 }.apply { isAccessible = true }

    @JvmStatic fun a(state: Any?): Any? = lambda.invoke(null, state)
}
