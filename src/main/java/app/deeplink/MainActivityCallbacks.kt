/*
 * Serves MainActivity as three callbacks. One reports whether startup is still on its loading
 * destination. Another sends a deferred app-link URI to the view model's deeplink handling with
 * the source "facebook_deferred". The activity-result callback closes the activity when the
 * launched activity returns a canceled result.
 */
package app.deeplink

import android.net.Uri
import app.valbeza.main.MainActivity
import h.ActivityResult
import h.ActivityResultCallback
import app.dashboard.events.StartupLoading
import app.dashboard.events.StartupState

class MainActivityCallbacks(private val activity: MainActivity) :
    z5.e_2, ActivityResultCallback<ActivityResult>, zi.a_2 {
    override fun a(): Boolean {
        // This gives true only while the startup destination is StartupLoading; a state value that
        // is not a StartupState fails the cast.
        return (activity.mainViewModel.startupController.state.value as StartupState).destination is StartupLoading
    }

    override fun b(appLinkData: zi.b_2?) {
        if (appLinkData != null) {
            // The link data's y value is cast to Uri; a null value, or null link data, is skipped
            // without any effect.
            val uri = appLinkData.y as Uri?
            if (uri != null) {
                activity.mainViewModel.handleDeepLink(uri, "facebook_deferred")
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // 0: the launched activity was canceled
        if (result.resultCode == 0) {
            activity.finish()
        }
    }
}
