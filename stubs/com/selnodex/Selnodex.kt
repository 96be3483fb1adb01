// Stand-in for the paywall SDK's entry point (com.selnodex.Selnodex), a billing service that no registry serves and
// that is not rebuilt: it answers "not subscribed", offers a plain catalog of subscriptions for each placement, and
// refuses purchases, since no store is reachable here. Only a test's own call (recordTestPurchase) sets a purchase.
package com.selnodex

import android.app.Activity
import android.content.Context
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexAttributionSource
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexIntegrationIdentifier
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPeriodUnit
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexProfileParameters
import com.selnodex.models.SelnodexPurchaseParameters
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.ErrorCallback
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexLogLevel
import com.selnodex.utils.SelnodexResult
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

fun interface OnProfileUpdatedListener {
    fun onProfileReceived(profile: SelnodexProfile)
}

object Selnodex {
    @Volatile var logLevel = SelnodexLogLevel.NONE
        private set
    @Volatile private var config: SelnodexConfig? = null
    @Volatile private var profileListener: OnProfileUpdatedListener? = null
    private val profileId = UUID.randomUUID().toString()
    private val accessLevels = ConcurrentHashMap<String, SelnodexProfile.AccessLevel>()
    private val subscriptions = ConcurrentHashMap<String, SelnodexProfile.Subscription>()
    @Volatile var email: String? = null
        private set
    val integrationIdentifiers = ConcurrentHashMap<String, String>()
    val attributions = CopyOnWriteArrayList<Pair<SelnodexAttributionSource, Any>>()
    val shownFlows = CopyOnWriteArrayList<SelnodexFlow>()

    private val catalog = listOf(
        product("weekly", "Weekly", "6.99", SelnodexPeriodUnit.WEEK),
        product("monthly", "Monthly", "14.99", SelnodexPeriodUnit.MONTH),
        product("yearly", "Yearly", "49.99", SelnodexPeriodUnit.YEAR),
    )

    private fun product(id: String, title: String, amount: String, unit: SelnodexPeriodUnit) = SelnodexPaywallProduct(
        id, title, "$title subscription", SelnodexPaywallProduct.Price(BigDecimal(amount), "USD", "$"),
        SelnodexPaywallProduct.SubscriptionDetails(SelnodexPaywallProduct.Period(unit, 1)),
    )

    @JvmStatic
    fun activate(context: Context, config: SelnodexConfig) {
        this.config = config
    }

    @JvmStatic
    fun setLogLevel(level: SelnodexLogLevel) {
        logLevel = level
    }

    private fun <T> answer(callback: ResultCallback<T>, value: () -> T) = callback.onResult(
        if (config == null) SelnodexResult.Error(notActivated()) else SelnodexResult.Success(value())
    )

    private fun notActivated() = SelnodexError(SelnodexError.Code.NOT_ACTIVATED, "Selnodex.activate was not called")

    private fun profile() = SelnodexProfile(profileId, email, HashMap(accessLevels), HashMap(subscriptions))

    @JvmStatic
    fun getProfile(callback: ResultCallback<SelnodexProfile>) = answer(callback) { profile() }

    @JvmStatic
    fun restorePurchases(callback: ResultCallback<SelnodexProfile>) = answer(callback) { profile() }

    @JvmStatic
    fun getFlow(placementId: String, locale: String, fetchPolicy: SelnodexPlacementFetchPolicy, callback: ResultCallback<SelnodexFlow>) =
        answer(callback) { SelnodexFlow(placementId, SelnodexFlow.Placement(placementId, "default"), emptyList()) }

    @JvmStatic
    fun getFlowProducts(flow: SelnodexFlow, callback: ResultCallback<List<SelnodexPaywallProduct>>) = answer(callback) { catalog }

    /** No store can be reached here, so every purchase is refused and the profile stays unpaid. */
    @JvmStatic
    fun makePurchase(
        activity: Activity,
        product: SelnodexPaywallProduct,
        parameters: SelnodexPurchaseParameters,
        callback: ResultCallback<SelnodexPurchaseResult>,
    ) = callback.onResult(
        SelnodexResult.Error(
            if (config == null) notActivated()
            else SelnodexError(SelnodexError.Code.BILLING_SERVICE_UNAVAILABLE, "No billing service for ${product.vendorProductId}")
        )
    )

    @JvmStatic
    fun updateProfile(parameters: SelnodexProfileParameters, callback: ErrorCallback) {
        if (config != null) email = parameters.email
        callback.onResult(if (config == null) notActivated() else null)
    }

    @JvmStatic
    fun setIntegrationIdentifier(identifier: SelnodexIntegrationIdentifier, callback: ErrorCallback) {
        if (config != null) integrationIdentifiers[identifier.key] = identifier.value
        callback.onResult(if (config == null) notActivated() else null)
    }

    @JvmStatic
    fun updateAttribution(attribution: Any, source: SelnodexAttributionSource, callback: ErrorCallback) {
        if (config != null) attributions += source to attribution
        callback.onResult(if (config == null) notActivated() else null)
    }

    @JvmStatic
    fun logShowFlow(flow: SelnodexFlow) {
        shownFlows += flow
    }

    @JvmStatic
    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
    }

    /** For tests only: records a purchase of [vendorProductId] granting [accessLevel], as a store would report it. */
    fun recordTestPurchase(vendorProductId: String, accessLevel: String = "premium") {
        accessLevels[accessLevel] = SelnodexProfile.AccessLevel(accessLevel, true, vendorProductId)
        subscriptions[vendorProductId] = SelnodexProfile.Subscription(vendorProductId, true)
        profileListener?.onProfileReceived(profile())
    }
}
