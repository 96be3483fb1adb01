// Stands in for ui-unit's inline-class precondition helper (throws IllegalArgumentException with the message) under the
// short name z4.i_2.a.
package z4

object i_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
