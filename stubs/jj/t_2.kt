// Stand-in: the Facebook SDK's version constants under the short name jj.t_2 (c: the SDK version).
package jj

object t_2 {
    @JvmField
    val c: String = "17.0.0"
}
