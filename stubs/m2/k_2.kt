// Stand-in: a Compose text field's internal change listener under the short name m2.k_2 (a: one change).
package m2

fun interface k_2 {
    fun a(change: Any?)
}
