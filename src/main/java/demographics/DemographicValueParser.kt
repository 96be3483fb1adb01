package demographics

/** A stored demographic property as the mapper reads it: trimmed and lower-case, null when absent or blank. */
object DemographicValueParser {
    fun fromValue(value: String?): String? = value?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
}
