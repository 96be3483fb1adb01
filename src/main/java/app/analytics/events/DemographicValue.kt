package app.analytics.events

/**
 * A value of a demographic category; parcelled by name.
 */
enum class DemographicValue {
    AUTO,
    MALE,
    FEMALE,
    OTHER,
    WHITE,
    BLACK,
    ASIAN,
    LATIN,
    KID,
    ADULT,
    CREATOR;

    companion object {
        /** Ignores case; null or an unknown name gives null. */
        @JvmStatic
        fun parseDemographicValue(value: String?): DemographicValue? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
