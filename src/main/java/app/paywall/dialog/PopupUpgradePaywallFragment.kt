/*
 * Shows the popup upgrade offer as a dialog whose Compose content is driven by
 * PopupUpgradeViewModel, which Koin builds from the trigger and feed flag in the fragment
 * arguments. A purchase result other than NONE hides the offer and drives the result dialog. A web
 * checkout outcome arrives as a fragment result and reaches the composition through a state flow.
 * openPaywall gathers the outcome, and when the content leaves the composition
 * PaywallEffectDisposer finishes the view model and returns that outcome under
 * popup_upgrade_result.
 */
package app.paywall.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import base.BaseDialogFragment
import common.DataEvent
import common.Event
import composition.LifecycleDisposeStrategy
import databinding.FragmentComposeBinding
import flows.StateFlows
import kotlinx.coroutines.flow.MutableStateFlow
import app.analytics.events.PaywallTrigger
import app.media.UriJsonCodec
import org.koin.android.ext.android.get
import models.PurchaseResult
import models.UpgradeProduct
import offer.UpgradeOfferDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import popup.PopupUpgradeViewModel
import popup.PurchaseResultDialog

class PopupUpgradePaywallFragment : BaseDialogFragment() {
    private var binding: FragmentComposeBinding? = null
    /**
     * The first read throws if fromValue yields null for the 'trigger' argument, or for the empty
     * string used when the argument is missing.
     */
    private val trigger by lazy { PaywallTrigger.fromValue(arguments?.getString("trigger") ?: "")!! }
    private val upgradeProduct by lazy {
        // Decoded lazily from the 'upgrade_from_product' JSON string; the cast requires the
        // decoder to yield an UpgradeProduct.
        jsonParser.fromJson(
            UpgradeProduct::class.java,
            arguments?.getString("upgrade_from_product") ?: ""
        ).let { it as UpgradeProduct }
    }
    private val fromFeed by lazy { arguments?.getBoolean("from_feed") ?: false }
    /**
     * Bridges the fragment-result callback into Compose: each web checkout result is stored here
     * wrapped in a DataEvent, and the composition collects it as state.
     */
    private val webSubscriptionResult: MutableStateFlow<Event<*>?> = StateFlows.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentComposeBinding.inflate(inflater, container)
        setFragmentResultListener("web_subscription_result") { _, result ->
            val isSuccess = result.getBoolean("web_subscription_result")
            webSubscriptionResult.value = DataEvent(isSuccess)
        }
        return binding!!.composeView.apply {
            setViewCompositionStrategy(LifecycleDisposeStrategy)
            setContent {
                val viewModel = koinViewModel<PopupUpgradeViewModel>(parameters = { parametersOf(trigger, fromFeed) })
                val offers = viewModel.uiState.collectAsState()
                val upgradeOffer = viewModel.purchaseResultEvent.collectAsState()
                val subType = viewModel.purchaseResult.collectAsState()
                val result = viewModel.resultState.collectAsState()
                val showWebResult = viewModel.isWebPurchase.collectAsState()
                val webCheckoutResult = webSubscriptionResult.collectAsState()
                // Tri-state outcome: null means nothing to report, so the disposer sends no
                // fragment result; true after any non-NONE purchase result or a web success; false
                // after a web failure.
                val openPaywall = remember { mutableStateOf<Boolean?>(null) }

                // The offer shows only while no purchase result exists; its fourth callback clears
                // the outcome back to null.
                if (subType.value == PurchaseResult.NONE) {
                    UpgradeOfferDialog(
                        offers.value,
                        upgradeProduct,
                        { viewModel.finish() },
                        { openPaywall.value = null },
                    )
                }

                val res = upgradeOffer.value.getContent() as PurchaseResult?
                if (res != null) {
                    PurchaseResultDialog(
                        res,
                        showWebResult.value.let { it as Boolean },
                        { result.value },
                        { dismiss() },
                    )
                }

                // Keyed on Unit, so it collects for the composition's whole life and is not
                // restarted on recomposition.
                LaunchedEffect(Unit) {
                    viewModel.purchaseResult.collect { purchase ->
                        if (purchase != PurchaseResult.NONE) openPaywall.value = true
                    }
                }

                // Restarts for each new event value; a success also dismisses the dialog, which
                // disposes the composition and so reports true.
                LaunchedEffect(webCheckoutResult.value) {
                    (webCheckoutResult.value?.getContent() as? Boolean)?.let { isSuccess ->
                        openPaywall.value = isSuccess
                        if (isSuccess) dismiss()
                    }
                }

                // Reports the outcome to the caller once the dialog leaves the composition
                DisposableEffect(Unit) {
                    PaywallEffectDisposer(viewModel, this@PopupUpgradePaywallFragment, openPaywall, 0)
                }
            }
        }.let { binding!!.root }
    }
}

/** The dialog's decoder of its JSON arguments (the app's UriJsonCodec, from Koin). */
private val PopupUpgradePaywallFragment.jsonParser: UriJsonCodec get() = get()
