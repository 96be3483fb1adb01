package app.compat

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

/** Lets a pending intent's activity start from the background (API 34's opt-in), as a text classification's action sends it. */
object BackgroundActivityStart {
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun allow(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
