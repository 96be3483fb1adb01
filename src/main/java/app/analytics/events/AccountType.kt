package app.analytics.events

/**
 * The kind of account an authorization was for; value() is sent as account_type.
 */
enum class AccountType {
    Email,
    Google;

    fun value(): String = name.lowercase()
}
