@file:JvmName("RateKt")

package app.data.impl.api.models

import app.analytics.events.RateModifiers

/**
 * Arguments are positional, so their order must match domain.RateModifier's constructor.
 */
fun RateModifier.toDomain(): domain.RateModifier =
    domain.RateModifier(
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
