/*
 * Builds the content lambda for an animated visibility block; when that content composes, it reads
 * the dashboard state's pill state and passes it, both callbacks and a bottom padding modifier to
 * ha.a.
 */
package app.data.flow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.dashboard.state.DashboardScreenState

import com.google.android.gms.internal.mlkit_vision_face_bundled.ha

fun BannerVisibilityLambda(
    banner: DashboardScreenState,
    bottomBarHeight: () -> Unit,
    ctaClickable: () -> Unit,
    optInNotificationBarHeightPx: Dp,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val state = banner.pillState
    val bottomPadding = optInNotificationBarHeightPx + 50.dp
    val modifier = Modifier.padding(bottom = bottomPadding)
    ha.a(state, bottomBarHeight, ctaClickable, modifier)
}
