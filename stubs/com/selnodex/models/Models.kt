// Stand-in for the paywall SDK's models (com.selnodex.models), which no registry serves: flows (placements),
// products, profiles and the parameters of purchases and profile updates.
package com.selnodex.models

import java.math.BigDecimal

class SelnodexConfig private constructor(val publicKey: String) {
    class Builder(private val publicKey: String) {
        fun build() = SelnodexConfig(publicKey)
    }
}

class SelnodexRemoteConfig(val locale: String, val dataMap: Map<String, Any?>)

class SelnodexFlow(
    val name: String,
    val placement: Placement,
    val remoteConfigs: List<SelnodexRemoteConfig>,
    internal val viewConfigurationId: String? = null,
) {
    class Placement(val id: String, val abTestName: String)

    fun hasViewConfiguration(): Boolean = viewConfigurationId != null
}

enum class SelnodexPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

class SelnodexPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val price: Price,
    val subscriptionDetails: SubscriptionDetails?,
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val currencySymbol: String)
    class SubscriptionDetails(val subscriptionPeriod: Period)
    class Period(val unit: SelnodexPeriodUnit, val numberOfUnits: Int)
}

sealed class SelnodexPlacementFetchPolicy {
    object Default : SelnodexPlacementFetchPolicy()
    object ReturnCacheDataElseLoad : SelnodexPlacementFetchPolicy()
}

class SelnodexProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>,
) {
    class AccessLevel(val id: String, val isActive: Boolean, val vendorProductId: String)
    class Subscription(val vendorProductId: String, val isActive: Boolean)
}

class SelnodexProfileParameters private constructor(val email: String?) {
    class Builder {
        private var email: String? = null
        fun withEmail(email: String?) = apply { this.email = email }
        fun build() = SelnodexProfileParameters(email)
    }
}

class SelnodexSubscriptionUpdateParameters(val oldSubVendorProductId: String, val replacementMode: ReplacementMode) {
    enum class ReplacementMode { CHARGE_FULL_PRICE, CHARGE_PRORATED_PRICE }
}

class SelnodexPurchaseParameters private constructor(val subscriptionUpdateParams: SelnodexSubscriptionUpdateParameters?) {
    class Builder {
        private var params: SelnodexSubscriptionUpdateParameters? = null
        fun withSubscriptionUpdateParams(params: SelnodexSubscriptionUpdateParameters) = apply { this.params = params }
        fun build() = SelnodexPurchaseParameters(params)
    }

    companion object {
        @JvmField val Empty = SelnodexPurchaseParameters(null)
    }
}

sealed class SelnodexPurchaseResult {
    class Success(val profile: SelnodexProfile) : SelnodexPurchaseResult()
    object UserCanceled : SelnodexPurchaseResult()
    object Pending : SelnodexPurchaseResult()
}

enum class SelnodexAttributionSource { APPSFLYER }

class SelnodexIntegrationIdentifier private constructor(val key: String, val value: String) {
    companion object {
        fun appsflyerId(id: String) = SelnodexIntegrationIdentifier("appsflyer_id", id)
        fun firebaseAppInstanceId(id: String) = SelnodexIntegrationIdentifier("firebase_app_instance_id", id)
    }
}
