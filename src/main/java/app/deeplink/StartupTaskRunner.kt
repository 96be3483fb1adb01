package app.deeplink

import android.util.Base64
import android.util.Log
import analytics.MultiRegistrar
import analytics.OnboardingUi
import app.capture.ActionDispatcher
import app.di.modules.CallbackDispatcher
import app.preferences.AuthTokenCleaner
import app.preferences.ReviewRejectedCountUpdate
import app.preferences.SetNewUserCreatedEdit
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ViewOnApplyInsetsListener
import java.nio.charset.Charset

// Startup steps of AppStartupViewModel, selected by caseIndex
class StartupTaskRunner(
    val owner: AppStartupViewModel,
    val caseIndex: Int
) {
    suspend fun run()
    {
        when(caseIndex)
        {
            0 -> owner.userRepository.fetchCurrentUser()
            1 -> {
                // Hands a case 3 runner to OnboardingUi.launchTimed instead of requesting the
                // token here.
                OnboardingUi.launchTimed(owner, StartupTaskRunner(owner, 3), null, null, action = ActionDispatcher(owner, 25))
            }
            2-> {
                val user= owner.userRepository
                // Waits at most 5000 ms for the environment account.
                val account= owner.environmentRepository.await(5000L)
                user.createUser(account.accountName, account.accountSecret, account.accountId)
                user.preferences.update(SetNewUserCreatedEdit(2, null))
            }
            3-> {
                val user= owner.userRepository
                val account= owner.environmentRepository.await(5000L)
                val token= user.requestToken(account.accountId, account.accountSecret)
                val tokenStore= user.preferences.tokenStore
                // The JWT payload carries the expiry ("exp") in seconds
                val parts= token.split(".")
                // A JWT has exactly three dot-separated parts, so anything else is rejected before
                // decoding.
                if (parts.size != 3) {
                    throw IllegalArgumentException("Invalid JWT token")
                }
                // The payload is base64url without padding or line breaks, so it needs these
                // flags.
                val payload= Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                // "exp" is in seconds and times 1000 gives milliseconds, e.g. 1200 becomes
                // 1200000.
                val exp= JSONObject(String(payload, Charset.forName("UTF-8"))).getLong("exp") * 1000
                withContext(tokenStore.context, AuthTokenCleaner(tokenStore, exp, token, null))
                // The user is re-fetched only after the token store block has finished.
                user.fetchCurrentUser()
            }
            else -> {
                // Nothing below runs unless checkAppUpdated returns true.
                if (owner.appUpdateManager.checkAppUpdated()) {
                    Log.d("AppUpdate", "App updated")
                    val updateRepository= owner.updateRepository
                    val firebaseConfig= updateRepository.firebaseConfig
                    val jobHandle= firebaseConfig.remoteConfig.e.a(0L)
                    val task2= jobHandle.q(qn.j_2.INSTANCE, MultiRegistrar(19))
                    val handle= CallbackDispatcher(firebaseConfig, 0)
                    task2.f(ViewOnApplyInsetsListener(handle, 3))
                    updateRepository.appPreferences.update(ReviewRejectedCountUpdate(0, null))
                }

            }
        }
    }
}
