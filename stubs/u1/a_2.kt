// Stands in for Compose's internal precondition helper (throwIllegalArgumentException) under the short name u1.a_2.a.
package u1

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
