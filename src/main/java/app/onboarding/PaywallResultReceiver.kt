/*
 * Stores a fragment result's boolean in the fragment's state: case 0 reads the paywall key into
 * popupResults, and any other case reads the web subscription key into webResults; a missing key
 * reads as false.
 */
package app.onboarding

import android.os.Bundle
import app.media.ChatMessageWrapper

class PaywallResultReceiver(private val viewModel: OnboardingFragment, private val caseIndex: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (this.caseIndex) {
            0 -> {
                this.viewModel.popupResults.value = ChatMessageWrapper(bundle.getBoolean("paywall_bundle_key"))
            }
            else -> {
                this.viewModel.webResults.value = ChatMessageWrapper(bundle.getBoolean("web_subscription_result"))
            }
        }
    }
}
