package model

/** A signed-in account as the user repository receives it (MagicStateMachine kind 6): its two ids, either may be missing. */
data class UserAccount(val primaryId: String?, val secondaryId: String?)

/** The account's ids as the preferences keep them (preferences.SaveUserIdentifiersEdit). */
data class UserIdentifiers(val primaryId: String?, val secondaryId: String?)

/** The signed-in account kept in memory by the user repository (MagicStateMachine kind 6 updates it). */
class UserCache {
    val account = kotlinx.coroutines.flow.MutableStateFlow<UserAccount?>(null)

    fun update(value: UserAccount?) {
        account.value = value
    }
}
