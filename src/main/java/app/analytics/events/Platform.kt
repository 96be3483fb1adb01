package app.analytics.events

/**
 * Platform an onboarding screen is meant for; value is its name in the remote config.
 */
enum class Platform(val value: String) {
    ANDROID("android"),
    IOS("ios"),
    ALL("all");

    companion object {
        /** Ignores case; no match gives ALL. */
        @JvmStatic
        fun findPlatformByName(name: String?): Platform = entries.firstOrNull { it.value.equals(name, ignoreCase = true) } ?: ALL
    }
}
