// Stands in for Compose's InlineClassHelper (ui-util) under the short name u1.a_2: a throws the IllegalArgumentException
// that a failed requirement (such as a layout weight not above zero) gives.
package u1

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
