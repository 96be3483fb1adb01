/*
 * Hosts the onboarding Compose screen and ties it to the activity-scoped paywall and startup view
 * models. Once the view exists, it starts a content observer in the view lifecycle scope and
 * registers two result listeners on the parent fragment manager. One listener restarts the
 * purchase on "retry", and the other clears the loading flag when a web subscription reports
 * "success". Loading-state changes are printed for as long as the view lives, and composeView must
 * be set before the retry listener can fire.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.valbeza.R
import app.navigation.BaseFragment
import app.media.DashboardActions
import app.deeplink.AppStartupViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OnboardingFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets = false

    /**
     * Scoped to the activity, so the activity and its other fragments share this same instance.
     */
    val viewModel: PaywallViewModel by activityViewModel()
    val mainViewModel: AppStartupViewModel by activityViewModel()

    val popupResults = MutableStateFlow<DashboardActions<Boolean>?>(null)
    val webResults = MutableStateFlow<DashboardActions<Boolean>?>(null)

    lateinit var composeView: ComposeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Set before the listeners are registered, because reading this lateinit property while it
        // is unset throws.
        composeView = view.findViewById(R.id.compose_view)
        // Sets the screen's content each time the questions turn empty or not.
        viewLifecycleOwner.lifecycleScope.launch { PaywallObserverLambda(this@OnboardingFragment, 0)(this) }

        // Set up fragment result listeners for popup results
        parentFragmentManager.setFragmentResultListener(
            "popup_upgrade_result",
            this
        ) { _, result ->
            when (result.getString("action")) {
                "retry" -> {
                    // Restart the purchase flow
                    composeView.let { view ->
                        val activity = requireActivity()
                        // The activity is captured first, and the purchase runs in the view
                        // lifecycle scope, so it is cancelled when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.makePurchase(activity)
                        }
                    }
                }

                else -> {
                }
            }
        }

        // Set up fragment result listeners for web upgrade results
        parentFragmentManager.setFragmentResultListener(
            "web_subscription_result",
            this
        ) { _, result ->
            when (result.getString("status")) {
                "success" -> {
                    // Web subscription successful
                    viewModel.isLoading.value = false
                }

                "canceled" -> {
                    // Web subscription cancelled
                }
            }
        }

        // Collection lasts only as long as the view, and each loading value emitted is printed to
        // standard output.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                if (isLoading) {
                    println("üîÑ IS LOADING")
                } else {
                    println("‚è∏Ô∏è NOT LOADING")
                }
            }
        }
    }
}

/** Whether the main screen's navigation is ready (its start destination is known). */
fun AppStartupViewModel.readyFlow() = navigationReady
