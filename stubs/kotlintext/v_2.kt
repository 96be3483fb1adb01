// Stand-in: kotlin.text.StringsKt (JVM part: k = endsWith, n = repeat, r = startsWith), under the name the
// decompiled code uses as kotlin.text.v_2 (aliases-libs.txt puts this name in its place).
package kotlintext

object v_2 {
    @JvmStatic fun k(text: String, suffix: String, ignoreCase: Boolean) = text.endsWith(suffix, ignoreCase)
    @JvmStatic fun n(count: Int, text: CharSequence) = text.repeat(count)
    @JvmStatic fun r(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}
