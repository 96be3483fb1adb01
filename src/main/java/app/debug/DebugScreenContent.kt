package app.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose2.ComposableSwitchLambda
import composehelp.call

/**
 * The debug screen's body (ViewportHost.DebugScreen's scaffold content), written from its callers: the payments card
 * (ComposableSwitchLambda's last body: the purchases switch, the subscription chips of app.layout.ComposeLambda kind 14
 * and the clearing of the payment overrides), then the navigation cards to the experiments screen (with how many flags
 * have an override) and to the reset of the first start. The overrides are shown, never kept (see [DebugViewModel]).
 */
class DebugScreenContent(
    @JvmField val state: DebugPanelUiState,
    @JvmField val openExperiments: Function0<*>,
    @JvmField val resetFirstStart: Function0<*>,
    @JvmField val clearPaymentOverrides: Function0<*>,
    @JvmField val setUserHasPurchases: Function1<*, *>,
    @JvmField val setSubscription: Function1<*, *>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = call(composer) { Content(padding) }

    @Composable
    private fun Content(padding: PaddingValues) {
        val overridden = state.experiments.count { (it as? ExperimentUiState)?.overrideValue != null }
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ViewportHost.SectionTitle("Payments", currentComposer, 6)
            Card(Modifier.fillMaxWidth()) {
                rememberComposableLambda(-1183690789, true,
                    ComposableSwitchLambda(12, state, setUserHasPurchases, setSubscription, clearPaymentOverrides),
                ).invoke(this, currentComposer, 0)
            }
            ViewportHost.SectionTitle("Feature flags", currentComposer, 6)
            ViewportHost.DebugNavigationCard("Experiments", "Local overrides of the remote feature flags",
                if (overridden > 0) "$overridden overridden" else null, openExperiments, currentComposer, 0, 0)
            ViewportHost.SectionTitle("App state", currentComposer, 6)
            ViewportHost.DebugNavigationCard("Reset first start", "The next launch starts as the first", null,
                resetFirstStart, currentComposer, 0, 4)
        }
    }
}
