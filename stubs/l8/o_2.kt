// Stand-in: the type that l8.r_2 is made for, under the short name l8.o_2 (n: the default type).
package l8

class o_2 private constructor() {
    companion object {
        @JvmField
        val n = o_2()
    }
}
