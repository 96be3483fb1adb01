package common

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.aiprofile.viewmodel.PaywallFragment
import app.aiprofile.viewmodel.StateCollector
import kotlinx.coroutines.launch

/**
 * A screen's fragment-result listener, picked by [kind]. Kind 3 is the daily-shot screen's (app.aiprofile.viewmodel's
 * PaywallFragment) "paywall_request_key" result, as the other generating screens take theirs: bought and the photo
 * still allowed, the generate click runs again (StateCollector kind 1, as the screen's generate button starts it).
 * Other kinds aren't written yet and throw.
 */
class ResultListenerLambda(private val fragment: PaywallFragment, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            3 -> {
                val viewModel = fragment.viewModel
                if (bundle.getBoolean("paywall_bundle_key") && viewModel.canProcessPhoto()) {
                    viewModel.viewModelScope.launch { StateCollector(viewModel, 1)() }
                }
            }
            else -> throw IllegalStateException("ResultListenerLambda kind $kind has no body here")
        }
    }
}
