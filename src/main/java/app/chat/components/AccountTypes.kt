package app.chat.components

import app.analytics.events.AccountType
import app.analytics.events.BaseAccount
import app.analytics.events.Email
import app.analytics.events.GoogleAccount

/** The kind of account as the authorization events report it; any other BaseAccount fails, as an unmatched when does. */
val BaseAccount.accountType: AccountType
    get() = when (this) {
        is Email -> AccountType.Email
        is GoogleAccount -> AccountType.Google
        else -> throw NoWhenBranchMatchedException()
    }
