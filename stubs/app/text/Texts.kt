// Stand-in: Kotlin's string concatenation of two parts under the made-up name app.text.Texts.concat.
package app.text

object Texts {
    @JvmStatic
    fun concat(first: String, second: CharSequence): String = first + second
}
