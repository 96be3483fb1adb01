package magic

import androidx.compose.runtime.Composer
import app.ui.dashboard.SubtagCreateButton
import composehelp.call

/** The dashboard's subtags as the merged lambdas call them with the composer by hand (WaterfallLayoutKt's composables). */
object SubtagItems {
    /** The subtags' create button, calling [onClick] (app.ai.profile.ScreenContentLambda2's subtag lambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createButton(onClick: Function0<*>, composer: Composer, changed: Int) = call(composer) { SubtagCreateButton(onClick as () -> Unit) }
}
