// Stand-in: the help-desk SDK's text check under the made-up name text.TextUtil.
package text

object TextUtil {
    @JvmStatic fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
