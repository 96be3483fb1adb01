package app.ai.profile

import androidx.fragment.app.Fragment
import app.analytics.events.PaywallTrigger
import kotlinx.coroutines.flow.StateFlow

/**
 * The AI profile screen of ProfileScreen's kind 16, which this version names there but doesn't hold: its continue
 * button starts processing (an enhance item through its tutorial) or shows the paywall.
 */
abstract class AiProfileFragment : Fragment() {
    abstract val viewModel: Processing
    abstract val router: Router

    /** The screen's view model: the selected item, and whether processing can start. */
    interface Processing {
        val magicState: MagicState

        fun canStartProcessing(): Boolean

        fun startProcessing()
    }

    /** The selected magic item. */
    interface MagicState {
        val selectedItem: StateFlow<Any?>
    }

    /** The screen's navigation: an app navigator that also shows the paywall for a trigger. */
    interface Router {
        fun showPaywall(trigger: PaywallTrigger)
    }
}
