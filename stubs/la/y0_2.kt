// Stand-in: Navigation's PopUpToBuilder under the short name la.y0_2: inclusive and saveState, a() reading saveState.
package la

class y0_2 {
    @JvmField var inclusive: Boolean = false
    @JvmField var saveState: Boolean = false

    fun a(): Boolean = saveState
}
