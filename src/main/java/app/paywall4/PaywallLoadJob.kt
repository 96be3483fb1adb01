/*
 * Loads the paywall for the view model's trigger, turns the result into one of three screen states
 * and reports the outcome to analytics. A success with no view configuration is mapped through
 * PaywallMapper into a PaywallLoadedState. A success with a view configuration becomes a
 * LoadedPaywallState that keeps only the SelnodexPaywallProduct entries. A failure, or a success
 * whose configuration is null, becomes an ErrorState. Each branch writes timerSource.value once
 * and tracks exactly one event.
 */
package app.paywall4

import app.account.PaywallMapper
import app.analytics.events.PaywallErrorEvent
import app.analytics.events.PaywallId
import app.analytics.events.PaywallSuccessfullyLoaded
import com.selnodex.models.SelnodexPaywallProduct
import utils.ActivityUtils

suspend fun PaywallViewModel.PaywallLoadJob() {
    System.currentTimeMillis()
    val result = paymentsRepository.loadPaywall(trigger)
    System.currentTimeMillis()
    // A failed result and a successful one with a null configuration both give null here, so both
    // end up in the error branch.
    val data = result.getOrNull()?.configuration
    if (data != null) {
        val viewConfiguration = data.viewConfiguration
        if (viewConfiguration == null) {
            // Without a view configuration the paywall is built from the mapped configuration
            val loadedContent = PaywallMapper.buildPaywall(data)
            val name = loadedContent.name
            // A null title, subtitle or body becomes an empty string, so the loaded state never
            // carries null text.
            val loadedState = PaywallLoadedState(
                name,
                loadedContent.paywallId,
                loadedContent.backgroundVideo,
                loadedContent.blurHashImageData,
                loadedContent.title ?: "",
                loadedContent.subtitle ?: "",
                loadedContent.body ?: "",
                loadedContent.discountPercent,
                loadedContent.offerYearInsteadOfWeek,
                loadedContent.seeAllPlansButtonTitle,
                loadedContent.purchaseButtonStyle,
                loadedContent.features,
                loadedContent.hasCustomCloseButton,
                loadedContent.purchaseButtonText,
                loadedContent.products
            )
            analyticsRepository.trackEvent(
                PaywallSuccessfullyLoaded(
                    ActivityUtils.triggerName(trigger), loadedContent.paywallId, name
                )
            )
            timerSource.value = loadedState
        } else {
            timerSource.value = LoadedPaywallState(
                viewConfiguration,
                data.paywall,
                data.products.filterIsInstance<SelnodexPaywallProduct>()
            )
            // This path has no mapped paywall id, so the event uses PaywallId.NONE together with
            // the paywall's own name.
            analyticsRepository.trackEvent(
                PaywallSuccessfullyLoaded(
                    ActivityUtils.triggerName(trigger), PaywallId.NONE, data.paywall.name
                )
            )
        }
    } else {
        // If the result succeeded but had no configuration, there is no exception, and the message
        // falls back to an empty string.
        timerSource.value = ErrorState(result.exceptionOrNull()?.message ?: "")
        analyticsRepository.trackEvent(
            PaywallErrorEvent(
                ActivityUtils.triggerName(trigger), result.exceptionOrNull()?.message ?: "", null, null
            )
        )
    }
}
