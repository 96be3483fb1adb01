/*
 * Lowercases each UTF-16 char on its own with Character.toLowerCase, without locale rules.
 */
package app.chat.components

fun toLowerCase(raw: String): String {
    val sb = StringBuilder(raw.length)
    for (index in 0 until raw.length) {
        sb.append(Character.toLowerCase(raw.get(index)))
    }
    return sb.toString()
}
