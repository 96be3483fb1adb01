package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings view model's launched work by [kind]: 2, after a web login, fetches the user and the subscription again so
 * the screen shows the account that logged in.
 */
class SettingsSuspendBlock(private val owner: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                owner.userRepository.fetchCurrentUser()
                owner.paymentsRepository.refreshSubscription()
            }
            else -> throw IllegalArgumentException("SettingsSuspendBlock kind $kind")
        }
    }
}
