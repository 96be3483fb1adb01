// Stand-in for the OneSignal push SDK's application service (com.onesignal.core.internal.application.impl, under
// its short name); see com/onesignal/OneSignal.kt. e() tells whether the app is in the foreground, which it
// follows through the activity lifecycle once registered.
package com.onesignal.core.internal.application.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle

class a_2(application: Application) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun e(): Boolean = started > 0

    override fun onActivityStarted(activity: Activity) { started++ }
    override fun onActivityStopped(activity: Activity) { started-- }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
