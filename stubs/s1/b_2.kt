// Stand-in: foundation's precondition helpers (internal there) under the short name s1.b_2: c and d throw the
// IllegalStateException of a failed check with its message.
package s1

object b_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun d(message: String): Nothing = throw IllegalStateException(message)
}
