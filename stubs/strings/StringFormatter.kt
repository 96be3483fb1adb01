// Stand-in: Kotlin's string concatenation (StringBuilder appends, null written "null") under the made-up name that the
// decompiled utilities use.
package strings

object StringFormatter {
    @JvmStatic
    fun concatParts(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun joinParts(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString("")
}
