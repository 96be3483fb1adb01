/*
 * A one-argument function object whose caseId picks what to do with the argument on the receiver.
 * The receiver is an AppNavigator, the onboarding PaywallViewModel or the paywall4 model, aliased
 * here as PaywallScreenViewModel. Each case casts both receiver and argument, so a caseId paired
 * with the wrong types throws ClassCastException. Case 2 returns a translated string, and every
 * other case returns Unit after navigating, setting state or logging analytics.
 */
package app.onboarding

import app.alerts.AlertOff
import app.alerts.AlertOn
import app.analytics.events.AuthFlow
import app.analytics.events.LocalizedText
import app.analytics.events.PaymentStarted
import app.analytics.events.PaywallErrorEvent
import app.analytics.events.PaywallEvent
import app.navigation2.AppNavigator
import app.paywall4.PaywallViewModel as PaywallScreenViewModel
import app.utils.ActivityUtils
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct

class PaywallFunctionReference(private val receiver: Any, private val caseId: Int) :
    (Any) -> Any {


    override fun invoke(p0: Any): Any {
        when (caseId) {


            0 -> {
                (receiver as AppNavigator).openWebview(p0 as String)
            }
            1 -> {
                (receiver as AppNavigator).openEmailLogin(p0 as AuthFlow)
            }
            // Looks the text up by its id in the current translations and falls back to its
            // default: with translations {"a"→"Hola"}, id "a" gives "Hola" and id "b" gives
            // v.default.
            2 -> {
                val v = p0 as LocalizedText
                val m = receiver as PaywallViewModel
                val filtered = m.translations.value
                val translation = filtered[v.id]
                return translation ?: v.default
            }

            // Setting the code wakes the view model's promocode collector, which re-tags Paywall2
            // items when the code is non-empty or resets it when empty.
            3 -> {
                (receiver as PaywallViewModel).promocode.value = p0 as String
            }

            4 -> {
                (receiver as AppNavigator).openWebview(p0 as String)
            }

            5 -> {
                val p = receiver as PaywallScreenViewModel
                p.analyticsRepository.trackEvent(
                    PaywallErrorEvent(ActivityUtils.pageSource(p.trigger), p0 as String, null, null)
                )
            }

            // toInt() truncates any Number, so 2.7 selects page 2.
            6 -> {
                (receiver as PaywallScreenViewModel).pageIndexSource.value = (p0 as Number).toInt()
            }
            7 -> {
                val p = p0 as Boolean
                val v = receiver as PaywallScreenViewModel

                v.analyticsRepository.trackEvent(
                    PaywallEvent(
                        v.trigger,
                        p
                    )
                )
                // The alert state follows the same boolean that was just logged: true shows
                // AlertOn, false AlertOff.
                v.alertSource.value = if (p) AlertOn else AlertOff
            }

            // message.toString() yields "null" when the error has no message, and the cause's
            // message is null when there is no original error.
            8 -> {
                val e = p0 as SelnodexError
                val v = receiver as PaywallScreenViewModel
                val o = e.originalError

                v.analyticsRepository.trackEvent(
                    PaywallErrorEvent(
                        ActivityUtils.pageSource(v.trigger),
                        e.message.toString(),
                        e.selnodexErrorCode.name,
                        o?.message
                    )
                )
            }

            else -> {
                val p = p0 as SelnodexPaywallProduct
                val v = receiver as PaywallScreenViewModel
                // Records the coin balance at the moment the purchase starts, as purchase() does.
                val time = v.coinsCount.value

                v.analyticsRepository.trackEvent(
                    PaymentStarted(
                        p.vendorProductId,
                        time,
                        v.trigger,
                    )
                )
            }
        }
        // Every case except 2 ends here and returns Unit.
        return Unit
    }


    /**
     * The typed constructors only widen the receiver, and the paywall4 model goes through the
     * primary constructor.
     */
    constructor(receiver: AppNavigator, caseId: Int) : this(receiver as Any, caseId)

    constructor(receiver: PaywallViewModel, caseId: Int) : this(receiver as Any, caseId)
}
