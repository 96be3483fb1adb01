package app.ui.compose

import android.view.Window
import androidx.core.view.WindowCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An effect started once with its composition. Kind 3: GlamDialog's dialog window draws edge to edge, as the app's
 * bottom sheet's window does, so the dialog's own insets apply; a dialog without a window is left as it is. Kind 2: the
 * preset storyboard screen's start, where nothing is left to do (its view model starts its own loading and tracks the
 * opening when it is made).
 */
class StartEffectLambda(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend operator fun invoke() {
        when (kind) {
            2 -> Unit
            3 -> (target as Window?)?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
            else -> error("no kind $kind")
        }
    }
}
