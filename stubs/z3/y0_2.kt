// Stand-in: a ui layout callback (internal in the library) that a placement pass notifies, under the short name z3.y0_2: b() is the notice.
package z3

interface y0_2 {
    fun b()
}
