// Stands in for ComposeUiNode.Companion's node constructor and setters under their short names: b the constructor,
// g the measure policy, f the composition locals, j the composite key hash, d the modifier, k the reconcile step.
package b4


object l {
    @JvmField internal val b = composehelp.Node.constructor
    @JvmField internal val g = composehelp.Node.setMeasurePolicy
    @JvmField internal val f = composehelp.Node.setLocals
    @JvmField internal val j = composehelp.Node.setKeyHash
    @JvmField internal val d = composehelp.Node.setModifier
    @JvmField internal val k = composehelp.Node.reconcile
}
