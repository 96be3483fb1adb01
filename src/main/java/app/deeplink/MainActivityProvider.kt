package app.deeplink

import app.valbeza.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.core.parameter.parametersOf

// Case 0 provides the navigator's parameters (the nav controller), other cases the app update manager
@Suppress("UNCHECKED_CAST")
class MainActivityProvider<T>(
    val activity: MainActivity,
    val caseIndex: Int,
) : () -> T {
    override fun invoke(): T {
        if(caseIndex==0)
            return parametersOf(activity.navController) as T
        val context = activity.applicationContext
        // The factory builds Play's update manager over the application context.
        return AppUpdateManagerFactory.create(context) as T
    }
}
