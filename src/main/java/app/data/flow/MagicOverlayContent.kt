package app.data.flow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import app.dashboard.state.DashboardScreenState

/**
 * The magic screen's overlay (MagicScreenContent, shown while the dashboard's pill is visible): the pill as
 * [BannerVisibilityLambda] composes it, [onConfirm] its tap and [onDismiss] its close, [topInset] dp above its padding.
 * Its content is the compiled lambda (a ComposableLambda, which is a Function2 first), invoked as the scope's content.
 */
class MagicOverlayContent(screenState: DashboardScreenState, onConfirm: () -> Unit, onDismiss: () -> Unit, topInset: Float) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val content = BannerVisibilityLambda(screenState, onConfirm, onDismiss, topInset.dp) as Any as ComposableLambda

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        content.invoke(scope, composer, changed)
    }
}
