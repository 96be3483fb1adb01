package app.deeplink

import android.util.Base64
import android.util.Log
import app.capture.ActionDispatcher
import app.preferences.AuthTokenCleaner
import app.preferences.ReviewRejectedCountUpdate
import app.preferences.SetNewUserCreatedEdit
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import operations.launchOperation
import org.json.JSONObject
import unnamed.ListenerLambda as ViewOnApplyInsetsListener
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
                // Hands a case 3 runner to launchOperation instead of requesting the token here; a
                // failure is logged (ActionDispatcher 25).
                launchOperation({ StartupTaskRunner(owner, 3).run() }, null, null) { ActionDispatcher(owner, 25).invoke(it) }
            }
            2-> {
                val user= owner.userRepository
                // Waits at most 5000 ms for the environment account.
                val account= owner.environmentRepository.fetchUser(5000L)
                user.createUser(account.displayName, account.password, account.uuid)
                user.dataStore.update(SetNewUserCreatedEdit()::invoke)
            }
            3-> {
                val user= owner.userRepository
                val account= owner.environmentRepository.fetchUser(5000L)
                val token= user.authenticate(account.uuid, account.password)
                val tokenStore= user.dataStore.storage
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
                withContext(Dispatchers.IO, AuthTokenCleaner(tokenStore, exp, token))
                // The user is re-fetched only after the token store block has finished.
                user.fetchCurrentUser()
            }
            else -> {
                // Nothing below runs unless checkAppUpdated returns true.
                if (owner.appUpdateManager.checkAppUpdated()) {
                    Log.d("AppUpdate", "App updated")
                    val updateRepository= owner.updateRepository
                    val firebaseConfig= updateRepository.firebaseConfig
                    val jobHandle= firebaseConfig.remoteConfig.fetch()
                    // MultiRegistrar's kind 19 and CallbackDispatcher's kind 0 (merged classes that stay on the build
                    // list) written out: the fetch's task ends with no result, then the success is logged; the
                    // stand-in's fetch already activates what it brought.
                    val task2= jobHandle.onSuccessTask(qn.j_2.INSTANCE) { Tasks.forResult(null) }
                    val handle= { _: Any? -> Log.d("FirebaseConfig", "FirebaseConfig forceUpdate success") }
                    task2.addOnSuccessListener(ViewOnApplyInsetsListener(handle, 3))
                    updateRepository.appPreferenceDataStore.update(ReviewRejectedCountUpdate(0))
                }

            }
        }
    }
}
