package app.deeplink

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.valbeza.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

// Case 0 starts the update flow for an available update, other cases resume one already in progress
class AppUpdateResultHandler(
    val activity: MainActivity,
    val caseIndex: Int,
) : (sm.a_2) -> Unit {
    override fun invoke(result: sm.a_2) {
        // The launcher is registered with the intent-sender contract (MainActivity's e1_2(5)).
        @Suppress("UNCHECKED_CAST")
        val launcher = activity.appUpdateLauncher as ActivityResultLauncher<IntentSenderRequest>
        when (caseIndex) {
            0 -> {
                // Case 0 acts only when an update is available (2), and only passes the result on
                // when Play offers it as an immediate update.
                if (result.updateAvailability() == 2) {
                    if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        activity.reviewManager.startUpdateFlowForResult(result, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    }
                }
            }
            else -> {
                // Other cases act only when an immediate update is already in progress (3), with
                // no check of the update type.
                if (result.updateAvailability() == 3) {
                    activity.reviewManager.startUpdateFlowForResult(result, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                }
            }
        }
    }
}
