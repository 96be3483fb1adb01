/*
 * Hosts the Compose paywall inside a fragment and bridges fragment results from dialogs and the
 * web subscription page into Compose state. The arguments supply the trigger and whether the
 * paywall was opened from the feed. Navigation callbacks are passed down so the screen can open a
 * web view, a paywall dialog or email login, or close itself.
 */
package app.paywall4

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.valbeza.R
import app.analytics.events.AuthFlow
import app.analytics.events.PaywallTrigger
import app.ui.holder.Utils
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import result.ResultValue
import app.ui.staggeredgrid.ReferenceInvoker

class PaywallFragment : BaseFragment(R.layout.compose_view) {

    override val applyInsets = false

    /**
     * Read on first access. A missing argument is passed on as an empty string, and a trigger that
     * fromValue cannot map throws at that point.
     */
    val trigger = lazy { PaywallTrigger.fromValue(arguments?.getString("trigger").orEmpty())!! }

    val fromFeed = lazy { arguments?.getBoolean("from_feed", false) ?: false }

    private lateinit var composeView: ComposeView

    val paywallResult = Utils.createScope<Boolean>()
    val webSubscriptionResult = Utils.createScope<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView = view.findViewById(R.id.compose_view)

        // Each result overwrites the held value with a new ResultValue; a bundle missing the key
        // reads as false.
        setFragmentResultListener("popup_upgrade_result") { _, bundle ->
            paywallResult.value = ResultValue(bundle.getBoolean("paywall_bundle_key"))
        }

        setFragmentResultListener("web_subscription_result") { _, bundle ->
            webSubscriptionResult.value = ResultValue(bundle.getBoolean("web_subscription_result"))
        }

        composeView.setContent {
            val paywallResultState = paywallResult.collectAsState()
            val webSubscriptionResultState = webSubscriptionResult.collectAsState()

            // The remember(this) lambdas are kept across recompositions for as long as this
            // fragment instance stays the key.
            PaywallScreen(
                trigger.value,
                fromFeed.value,
                getNavigator()::openWebview,
                { paywallTrigger, upgradeFromProduct ->
                    (getNavigator() as AppNavigator).openPaywallDialog(
                        paywallTrigger, upgradeFromProduct, fromFeed.value
                    )
                },
                getNavigator()::popBackStack,
                webSubscriptionResultState.value as ResultValue<Boolean>,
                paywallResultState.value as ResultValue<Boolean>,
                onPaywallEvent = remember(this) { { authFlow: AuthFlow -> (getNavigator() as AppNavigator).openEmailLogin(authFlow) } },
                onPurchaseResult = remember(this) { ReferenceInvoker(this) },
            )
        }
    }
}
