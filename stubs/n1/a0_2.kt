// Stand-in: foundation's clickable node (internal in the library), under the name the decompiled code uses.
package n1

open class a0_2(override val p0: Boolean, override val q0: () -> Unit) : f_2()
