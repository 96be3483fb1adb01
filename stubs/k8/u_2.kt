// Stands in for a function under the short class name k8.u_2: one step of a data class's hash of an Int.
package k8

object u_2 {
    @JvmStatic fun b(value: Int, result: Int, factor: Int) = (result + value.hashCode()) * factor
}
