package app.ui.compose

import android.os.Bundle

/**
 * The preset storyboard screen's paywall result ([kind] 1), as the finalizing screen takes its own (ScreenContentLambda3):
 * bought and still affordable, the generation runs.
 */
class PaywallResultListener(private val fragment: PresetStoryboardScreenFragment, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("paywall_bundle_key") && fragment.viewModel.canAffordGeneration()) fragment.viewModel.generateStoryboard()
    }
}
