package app.deeplink

import app.valbeza.main.MainActivity
import com.google.android.play.core.install.InstallState

class InstallStateListener(private val activity: MainActivity) : um.b_2 {
    override fun a(installState: InstallState) {
        // 11: the update has been downloaded and can be installed
        if (installState.installStatus() == 11) {
            // The downloaded update is installed; Play restarts the app into it.
            activity.reviewManager.completeUpdate()
        }
    }
}
