// Stand-in: Navigation's NavOptionsBuilder as the merged options lambda (MultiActionLambda kind 25) writes its fields
// (the real builder keeps them private): d the pop-up-to destination id, f inclusive, g saveState, b launchSingleTop,
// c restoreState. Nothing here creates one; the app's navigation builds its options with Navigation's own builder.
package la

class n0_2 {
    @JvmField var d: Int = -1
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
}
