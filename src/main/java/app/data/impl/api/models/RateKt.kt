@file:JvmName("RateKt")

package app.data.impl.api.models

import app.analytics.events.RateModifiers

/**
 * Arguments are positional, so their order must match RateModifier's constructor.
 */
fun RateModifier.toDomain(): app.analytics.events.RateModifier =
    app.analytics.events.RateModifier(
        label,
        multiplier,
        default,
    )

/**
 * Null quality or duration lists map to empty lists, never null.
 */
fun RatesModifier.toDomain(): RateModifiers =
    RateModifiers(
        quality?.map { it.toDomain() }.orEmpty(),
        duration?.map { it.toDomain() }.orEmpty(),
    )
