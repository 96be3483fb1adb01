package settings

/** A setting's stored string; null when it was never set. */
data class StringSetting(val value: String?)
