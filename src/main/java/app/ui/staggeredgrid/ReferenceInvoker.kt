package app.ui.staggeredgrid

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.analytics.events.BaseItem
import app.onboarding.PaywallViewModel
import app.paywall4.PaywallFragment
import bundles.Bundles
import com.selnodex.models.SelnodexPurchaseResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound two-argument function reference whose body [kind] picks: 0, the paywall fragment's purchase outcome
 * (app.paywall4.PaywallFragment's onPurchaseResult: the screen that asked for the paywall is told under
 * "paywall_request_key" whether a purchase went through); 2 and 3, the onboarding's next and back from a step
 * (PaywallViewModel.onNextClicked and onBackClicked, SetupUiContent's).
 */
class ReferenceInvoker(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    constructor(fragment: PaywallFragment) : this(
        2, fragment, PaywallFragment::class.java, "onPurchaseResult",
        "onPurchaseResult(Lcom/selnodex/models/SelnodexPurchaseResult;Lcom/selnodex/models/SelnodexPaywallProduct;)V", 0, 0,
    )

    constructor(viewModel: PaywallViewModel, kind: Int) : this(
        2, viewModel, PaywallViewModel::class.java, if (kind == 2) "onNextClicked" else "onBackClicked",
        if (kind == 2) "onNextClicked(Lapp/analytics/events/BaseItem;Ljava/lang/String;)V" else "onBackClicked(Lapp/analytics/events/BaseItem;Ljava/lang/String;)V",
        0, kind,
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> (receiver as Fragment).setFragmentResult(
                "paywall_request_key", Bundles.of("paywall_bundle_key" to (p1 is SelnodexPurchaseResult.Success)),
            )
            2 -> (receiver as PaywallViewModel).onNextClicked(p1 as BaseItem, p2 as String?)
            else -> (receiver as PaywallViewModel).onBackClicked(p1 as BaseItem, p2 as String?)
        }
        return Unit
    }
}
