// Stand-in: kotlin.text.StringsKt (common part: C = isBlank, D = indexOf with its defaults, s = contains,
// W = toBooleanStrict), under the name the decompiled code uses as kotlin.text.w_2 (aliases-libs.txt).
package kotlintext

object w_2 {
    @JvmStatic fun C(text: CharSequence) = text.isBlank()
    @JvmStatic fun D(defaults: Int, text: CharSequence, string: String) = text.indexOf(string)
    @JvmStatic fun s(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
    @JvmStatic fun W(text: String) = text.toBooleanStrict()
}
