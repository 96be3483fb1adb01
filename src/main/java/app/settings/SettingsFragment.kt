/*
 * Hosts the settings screen in a ComposeView. It collects the view model's paywall, settings, form
 * and paywall-error flows as Compose state and hands them to SettingsScreen with callbacks that
 * call the view model or navigate. A local flag controls the email login sheet. A "Web_Login"
 * fragment result is forwarded to the view model, and onDestroy disables the view model's
 * dashboard repository.
 */
package app.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.valbeza.R
import app.navigation.BaseFragment
import domain.DashboardRepository
import app.analytics.events.AuthFlow
import app.analytics.events.PaywallError
import app.analytics.events.SettingsContactUsTappedEvent
import factories.ViewModelProducer
import app.navigation2.AppNavigator
import screens.Screen
import app.chat.components.LoginSheetContent
import app.chat.components.SettingsScreen
import ui.collectState
import unnamed.OwnerLambda as OwnerProducer

class SettingsFragment : BaseFragment(R.layout.compose_view) {

    /**
     * Held as Any and cast on each read of viewModel. NONE does no locking, so the first read must
     * not race across threads.
     */
    val viewModelLazy: Any

    init {
        val ownerProducer = OwnerProducer(this, 23)
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(16, this, ownerProducer))
    }

    val viewModel: SettingsViewModel
        get() = (viewModelLazy as Lazy<*>).value as SettingsViewModel

    override fun onDestroy() {
        super.onDestroy()
        // Reading viewModel here creates the view model if nothing read it earlier.
        DashboardRepository.disable(viewModel.dashboardRepository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain compose_view, or setContent throws a null pointer exception.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        composeView.setContent {
            val paywallState = collectState(viewModel.paywallState)
            val settingsState = collectState(viewModel.settingsState)
            val formState = collectState(viewModel.formState)
            // remember keeps the flag across recompositions but not when the view is recreated.
            var showEmailBottomSheet by remember { mutableStateOf(false) }

            // Arguments are positional, so their order must match SettingsScreen's parameters.
            // Swapping two lambdas of the same type would still compile.
            SettingsScreen(
                settingsState.value,
                paywallState.value,
                formState.value,
                viewModel::restoreProfile,
                viewModel::onRestoreProfileFinished,
                {
                    showEmailBottomSheet = true
                },
                viewModel::logout,
                {
                    (getNavigator() as AppNavigator).navigateUp()
                },
                {
                    // The daily bonus sheet opens as MainActivity opens it for a DailyBonusEvent (ItemMapper(19)).
                    viewModel.onDailyBonusButtonTappedClicked()
                    (requireActivity() as app.valbeza.main.MainActivity).mainViewModel.effectChannel.trySend(dashboard.DailyBonusEvent)
                },
                {
                    (getNavigator() as AppNavigator).navigate(Screen.PromocodeScreen.route)
                },
                viewModel::purchase,
                {
                    viewModel.analyticsRepository.trackEvent(SettingsContactUsTappedEvent.instance)
                    viewModel.openSupport(requireActivity())
                },
                viewModel::onSocialNetworkTapped,
                viewModel::onAmbassadorProgramClicked,
                viewModel::onFAQClicked,
                viewModel::onPaywallShown,
            )
            // A purchase that didn't complete (the plan's "Subscribe") is told as a toast.
            val paywallError = collectState(viewModel.paywallError).value
            // Keyed on the error, the effect runs again only when the value changes. purchase
            // resets it to NONE first, which lets a repeated failure show the toast again.
            LaunchedEffect(paywallError) {
                if (paywallError == PaywallError.PURCHASE_FAILED) Toast.makeText(requireContext(), R.string.payment_failed, Toast.LENGTH_SHORT).show()
            }
            // Dismissing the sheet clears the flag. Its other callback opens email login for the
            // same SETTINGS flow.
            if (showEmailBottomSheet) {
                LoginSheetContent(
                    AuthFlow.SETTINGS,
                    {
                        (getNavigator() as AppNavigator).openEmailLogin(AuthFlow.SETTINGS)
                    },
                    { showEmailBottomSheet = false }
                )
            }
        }

        // The bundle is ignored. Registering again on a new view replaces the earlier listener for
        // this key.
        setFragmentResultListener("Web_Login") { _, bundle ->
            viewModel.onWebLoginResult()
        }
    }
}
