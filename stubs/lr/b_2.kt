// Stand-in: Koin's named qualifier under the short name the decompiled definitions use (u = named).
package lr

import org.koin.core.qualifier.named

object b_2 {
    @JvmStatic
    fun u(name: String) = named(name)
}
