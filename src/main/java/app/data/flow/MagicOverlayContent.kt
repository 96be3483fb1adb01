package app.data.flow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.dashboard.state.DashboardScreenState

/**
 * The magic screen's overlay (MagicScreenContent, shown while the dashboard's pill is visible): the pill as
 * [BannerVisibilityLambda] composes it, [onConfirm] its tap and [onDismiss] its close, [topInset] dp above its padding.
 */
@Suppress("UNCHECKED_CAST")
class MagicOverlayContent(screenState: DashboardScreenState, onConfirm: () -> Unit, onDismiss: () -> Unit, topInset: Float) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> by
    (BannerVisibilityLambda(screenState, onConfirm, onDismiss, topInset.dp) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>)
