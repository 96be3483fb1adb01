/*
 * Starts an update check and toggles the main activity's bottom menu. The check shows a toast on
 * DEBUG or BETA builds and, when show_update_prompt is true, adds an AppUpdateResultHandler as
 * success listener on the reviewManager's appUpdateInfo.
 */
package app.deeplink

import android.view.View
import android.widget.Toast
import app.valbeza.main.MainActivity
import app.chat.components.appBuild
import media.BuildType as AppBuild

class UpdateCheckTask(
    private val activity: MainActivity
) {
    public fun checkUpdate(show_update_prompt: Boolean) {
        // An uninitialized appBuild throws IllegalStateException before the toast or the update
        // request.
        val build = appBuild ?: throw IllegalStateException("AppBuild has not been initialized")
        if (build == AppBuild.DEBUG ||
            (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == AppBuild.BETA
        ) {
            Toast.makeText(this.activity, "Start update: " + show_update_prompt, 1).show()
        }
        if (show_update_prompt) {
            activity.reviewManager.appUpdateInfo.addOnSuccessListener(AppUpdateResultHandler(activity, 0))
        }
    }

    public fun updateBottomMenu(show: Boolean) {
        this.activity.bottomMenu.setVisibility(if (show) View.VISIBLE else View.GONE)
    }
}
