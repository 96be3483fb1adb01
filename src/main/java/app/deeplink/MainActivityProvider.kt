package app.deeplink

import app.valbeza.main.MainActivity
import navigation.getKoinScope

// Case 0 provides the value derived from the nav controller, other cases the app update manager
class MainActivityProvider(
    val activity: MainActivity,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        if(caseIndex==0)
            return activity.navController.getKoinScope()
        val context = activity.applicationContext
        // Created at most once under a class lock, so concurrent callers share one instance.
        val module = synchronized(sm.b_2::class.java) {
            if (sm.b_2.a == null) {
                // Falls back to the given context when applicationContext is null.
                sm.b_2.a = q9.c_2(e7.o_2(context.applicationContext ?: context, 3))
            }
            sm.b_2.a
        }
        val module2 = module.y as tm.c_2
        val zza = module2.zza() as sm.e_2
        return zza
    }
}
