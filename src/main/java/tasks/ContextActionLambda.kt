package tasks

import android.content.Context
import app.chat.ai.MultiStepSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.BannerLike

/**
 * A sheet button that starts its work in [scope] (kind 9: the login sheet's "continue with Google", the Google credential
 * request of MultiStepSuspendLambda variant 4 with [context] and the sign-in view model).
 */
class ContextActionLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: BannerLike,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 9) { "no kind $kind" }
        scope.launch(block = MultiStepSuspendLambda(context, viewModel, null, 4) as suspend CoroutineScope.() -> Unit)
    }
}
