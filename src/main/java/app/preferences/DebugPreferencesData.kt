package app.preferences

import app.glam.proto.DebugPreferencesProto
import app.glam.proto.PaymentOverridesProto

/**
 * The debug preferences as the debug screens read and edit them: the flag overrides (the proto's
 * experiments) and the payment overrides. An override that is not set is null.
 */
data class DebugPreferencesData(
    val debugFlagOverrides: Map<String, Boolean>,
    val productsAvailable: Boolean?,
    val paywallOnboarding: String?,
    val someCounter: Int,
)

fun DebugPreferencesProto.toDebugPreferencesData(): DebugPreferencesData {
    val overrides = paymentOverrides
    return DebugPreferencesData(
        experimentsMap,
        if (overrides.hasHasPurchases()) overrides.hasPurchases else null,
        if (overrides.hasSubscription()) overrides.subscription else null,
        overrides.paywallShowAmount,
    )
}

/** Writes [data] over this proto's flag and payment overrides. */
fun DebugPreferencesData.writeTo(proto: DebugPreferencesProto): DebugPreferencesProto {
    val overrides = PaymentOverridesProto.newBuilder().setPaywallShowAmount(someCounter)
    productsAvailable?.let { overrides.setHasPurchases(it) }
    paywallOnboarding?.let { overrides.setSubscription(it) }
    return proto.toBuilder()
        .clearExperiments()
        .putAllExperiments(debugFlagOverrides)
        .setPaymentOverrides(overrides.build())
        .build()
}
