package app.deeplink

import android.util.Log
import app.valbeza.main.MainActivity
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.zza

class InstallStateListener(private val activity: MainActivity) : um.b_2 {
    override fun a(installState: zza) {
        // 11: the update has been downloaded and can be installed
        if (installState.a == 11) {
            val reviewManager = activity.getReviewManager()
            val managerImpl = reviewManager.a
            val packageName = reviewManager.c.packageName
            val serviceConnection = managerImpl.a
            // With no service connection, an error is logged (only if the PlayCore tag is loggable
            // at that level). The failed task is created but not kept, and no completion request
            // is sent.
            if (serviceConnection == null) {
                val logger = sm.j_2.e
                val args = arrayOf<Any?>(-9)
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", eo.a_2.g(logger.a, "onError(%d)", args))
                }
                Tasks.forException<Void>(um.a_2(-9))
                return
            }
            sm.j_2.e.f("completeUpdate(%s)", packageName)
            val taskCompletionSource = ml.i_2()
            // The package name identifies which app's downloaded update is to be completed.
            serviceConnection.c(sm.f_2(managerImpl, taskCompletionSource, taskCompletionSource, packageName, 1), taskCompletionSource)
        }
    }
}
