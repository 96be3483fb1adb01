package app.deeplink

import app.valbeza.main.MainActivity

// Case 0 starts the update flow for an available update, other cases resume one already in progress
class AppUpdateResultHandler(
    val activity: MainActivity,
    val caseIndex: Int,
) : (sm.a_2) -> Unit {
    override fun invoke(result: sm.a_2) {
        when (caseIndex) {
            0 -> {
                // Case 0 acts only when result.a is 2, and only passes the result on when result.b
                // is non-null.
                if (result.a == 2) {
                    sm.m.a().a()
                    if (result.b != null) {
                        activity.getReviewManager().b(result, activity.appUpdateLauncher, sm.m.a().a())
                    }
                }
            }
            else -> {
                // Other cases act only when result.a is 3, with no check on result.b.
                if (result.a == 3) {
                    activity.getReviewManager().b(result, activity.appUpdateLauncher, sm.m.a().a())
                }
            }
        }
    }
}
