package app.ai.profile

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.core.viewModelDelegate
import app.valbeza.R
import app.navigation.BaseFragment
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.media.DashboardActions
import app.paywall4.PaywallScreen

class PaywallFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets: Boolean = false
    var isPurchasing: Boolean = false

    val viewModel: AiProfileViewModel by viewModelDelegate<AiProfileViewModel>(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        composeView.setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                // collectAsState recomposes the paywall whenever the account's subscription status changes.
                val subscription by viewModel.paymentsState.collectAsState()

                PaywallScreen(
                    PaywallTrigger.AI_PROFILE,
                    true,
                    getNavigator()::openWebview,
                    { trigger, product -> getNavigator().openPaywallDialog(trigger, product, false) },
                    getNavigator()::popBackStack,
                    DashboardActions(false),
                    DashboardActions(false),
                    isUserPremium = subscription == AccountStatus.ACTIVE,
                )
            }
        }

        // Registering again for the same key replaces the earlier listener, so recreating the view
        // leaves one listener. A result bundle without "isPurchasing" sets the flag to false.
        setFragmentResultListener("paywall_request_key") { _, bundle ->
            isPurchasing = bundle.getBoolean("isPurchasing")
        }
    }
}
