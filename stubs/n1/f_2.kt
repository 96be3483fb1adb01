// Stand-in: foundation's clickable node base (internal in the library) as a merged tap case reads it: p0 enabled, q0 the click.
package n1

abstract class f_2 {
    abstract val p0: Boolean
    abstract val q0: () -> Unit
}
