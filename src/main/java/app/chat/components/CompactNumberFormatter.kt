package app.chat.components

/**
 * Formats an integer count into a compact human-readable string using K/M suffixes.
 *
 * - Below 1,000: returned as the plain integer string (e.g., 847)
 * - 1,000-999,999: K suffix with one decimal place (e.g., 1.2K)
 * - 1,000,000+: M suffix with one decimal place (e.g., 24.1M)
 */
fun formatCount(count: Int): String {
    return when {
        // %.1f rounds, so from 999,950 the count is shown in millions. Negative counts are
        // printed as plain integers.
        count >= 999_950 -> "%.1fM".format(count / 1_000_000.0)
        count >= 1_000 -> "%.1fK".format(count / 1_000.0)
        else -> count.toString()
    }
}
