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
import androidx.navigation.fragment.findNavController
import app.core.viewModelDelegate
import app.valbeza.R
import app.navigation.BaseFragment
import app.navigation.Navigator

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
                // collectAsState recomposes PaywallUI whenever the view model emits a new
                // subscription.
                val subscription by viewModel.subscription.collectAsState()

                PaywallUI(
                    viewModel = viewModel,
                    subscription = subscription,
                    onBack = { viewModel.dismiss() },
                    onRestore = { viewModel.restorePurchase() },
                    onTOSClick = {
                        Navigator(findNavController()).winkTosActivity(getString(R.string.tos))
                    },
                    onClick = { viewModel.purchase(it) },
                    onPrivacyPolicyClick = {
                        Navigator(findNavController()).winkPrivacyActivity(
                            getString(
                                R.string.privacy,
                            ),
                        )
                    },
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
