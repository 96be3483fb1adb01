package app.deeplink

import app.valbeza.main.MainActivity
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
        return zza as T
    }
}
