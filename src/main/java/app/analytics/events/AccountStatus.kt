package app.analytics.events

/**
 * The user's subscription as paywalls and limits read it, LOADING until the store answers. level
 * is the name support sees in its metadata.
 */
enum class AccountStatus(val level: String) {
    LOADING("loading"),
    NONE("free"),
    TRIAL("trial"),
    ACTIVE("premium"),
}
