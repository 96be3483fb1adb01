package util

/**
 * Compares two dotted version names part by part as numbers, so "1.10" comes after "1.9"; a
 * missing or non-numeric part counts as 0. Negative when this version is the older one.
 */
fun String.compareVersions(version: String): Int {
    val these = split('.').map { it.trim().toIntOrNull() ?: 0 }
    val those = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (index in 0 until maxOf(these.size, those.size)) {
        val order = these.getOrElse(index) { 0 }.compareTo(those.getOrElse(index) { 0 })
        if (order != 0) return order
    }
    return 0
}
