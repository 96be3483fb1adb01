// Stand-in: Kotlin's collection helpers under the made-up package that the decompiled utilities import: the empty list
// type and ArraysKt.joinToString's default-argument form (mask 63: every argument left at its default).
package collections

typealias EmptyList = List<Nothing>

object ArrayUtils {
    @JvmStatic
    fun joinToString(array: Array<out Any?>, separator: CharSequence?, prefix: CharSequence?, mask: Int): String =
        array.joinToString(if (mask and 1 != 0) ", " else separator ?: "", if (mask and 2 != 0) "" else prefix ?: "")
}
