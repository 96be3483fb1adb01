package callbacks

import android.app.Activity
import app.domain.entities.PaywallProduct
import app.settings.SettingsViewModel

/** The settings paywall's purchase tap (ComposableSwitchLambda's variant 5): the plan goes to [SettingsViewModel.purchase]. */
class SettingsViewModelCallback(private val viewModel: SettingsViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(activity: Any?, plan: Any?) = viewModel.purchase(activity as Activity, plan as PaywallProduct)
}
