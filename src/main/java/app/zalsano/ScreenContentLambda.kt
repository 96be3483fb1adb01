package app.zalsano

import android.os.Bundle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dashboard3.DashboardFragment
import app.data.flow.MagicComposeFragment
import app.data.flow.MagicScreen
import app.ui.components.GlamColors
import app.ui.compose3.ScreenComposableLambda
import app.valbeza.R
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import ui.loading.LoadingState
import ui.loading.WebLoginParams

/**
 * A two-argument lambda of the app's screens and modules, its body chosen by [index] with
 * [fragment] what it captured (a screen's fragment, or the module's scope). Index 9 is the app
 * module's CoroutineScope definition: it answers the scope it was built with. Index 23 is the
 * custom-style editor's (app.ui.magic.PaywallFragment) "paywall_request_key" listener (request key,
 * result bundle): a paywall that succeeded repeats the editor's generate. Index 26 is the magic dashboard's content
 * (MagicComposeFragment's compose view): the fragment's MagicScreen. Index 29 is the daily shots' content
 * (app.dashboard3.DashboardFragment's compose view): [DailyShotsContent]. Index 4 is the e-mail sign-in's button label
 * (ScreenComposableLambda kind 1, [fragment] its state): [EmailButtonLabel]. The other screens'
 * indexes (their content, drag and result callbacks) aren't written yet and throw.
 */
class ScreenContentLambda(val fragment: Any?, val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        9 -> fragment
        23 -> {
            if ((p2 as Bundle).getBoolean("paywall_bundle_key")) (fragment as app.ui.magic.PaywallFragment).viewModel.onGenerateStyleClicked()
            Unit
        }
        26 -> {
            val magicFragment = fragment as MagicComposeFragment
            val content: @Composable () -> Unit = { MagicScreen(magicFragment) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(p1, p2)
        }
        4 -> {
            val content: @Composable () -> Unit = { EmailButtonLabel(fragment as WebLoginParams?) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(p1, p2)
        }
        29 -> {
            val dailyShots = fragment as DashboardFragment
            val content: @Composable () -> Unit = { DailyShotsContent(dailyShots) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(p1, p2)
        }
        else -> throw IllegalStateException("ScreenContentLambda index $index has no body here")
    }
}

/**
 * valbetor.ScreenContentLambda's last case (that merged class stays on the build list), written out: the daily shots'
 * content. The view model's five states are collected in that case's order (the shown screen, the scroll-to-top event,
 * the daily shots' template that the create button opens (ClosureLambda kind 13, a MagicItem), the selected AI profile,
 * the carousel of auto remixes; which flow each of the last two is, is a flagged guess from the types its readers cast
 * to); once a screen is shown, it is drawn on the app's background by
 * ScreenComposableLambda kind 2 (the same key, -147877659). That case's one-off effect (DailyShotsEffect, started with
 * the content) is declared nowhere, so none starts here.
 */
@Composable
private fun DailyShotsContent(fragment: DashboardFragment) {
    val viewModel = fragment.viewModel
    val uiState = viewModel.feedFlow.collectAsState()
    val scrollToTop = viewModel.stateWrapper.collectAsState()
    val dailyShots = viewModel.dashboardFlow.collectAsState()
    val aiProfile = viewModel.aiProfileFlow.collectAsState()
    val carousel = viewModel.valbeTorCarouselFlow.collectAsState()
    val screen = uiState.value as DashboardScreenUiState? ?: return
    val body = rememberComposableLambda(
        -147877659, true, ScreenComposableLambda(fragment, screen, dailyShots, scrollToTop, aiProfile, carousel),
    )
    Surface(color = Color(GlamColors.screenBackground.toULong())) { body(currentComposer, 0) }
}

/**
 * valbetor.ScreenContentLambda's case 4 (the same key, -1304723714), written out: the e-mail sign-in button's label, a
 * spinner while the state is loading, else the e-mail icon and "Continue with email" across the row.
 */
@Composable
private fun EmailButtonLabel(state: WebLoginParams?) {
    if (state is LoadingState) {
        CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
    } else {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Email, null)
            Text(stringResource(R.string.continue_with_email), Modifier.weight(1f), Color.White, fontSize = 17.sp, textAlign = TextAlign.Center)
        }
    }
}
