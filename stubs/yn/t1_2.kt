// Stands in for Kotlin's List.toList() (a read-only copy) under the short name yn.t1_2.z.
package yn

object t1_2 {
    @JvmStatic fun z(list: List<*>): List<Any?> = list.toList()
}
