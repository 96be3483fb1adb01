// Stands in for the node update of Compose's Layout under the made-up name screens.NodeHelpers (see helpers.LayoutHelpers).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screens

object NodeHelpers {
    @JvmStatic internal fun updateNode(
        composer: androidx.compose.runtime.Composer, measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
        setMeasurePolicy: androidx.compose.ui.node.ComposeUiNode.(androidx.compose.ui.layout.MeasurePolicy) -> Unit,
        locals: androidx.compose.runtime.CompositionLocalMap,
        setLocals: androidx.compose.ui.node.ComposeUiNode.(androidx.compose.runtime.CompositionLocalMap) -> Unit,
    ) = helpers.LayoutHelpers.updateNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals)
}
