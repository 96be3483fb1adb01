package app.data.impl.api.models

import xp.b_2

/**
 * ratesModifier is non-null here, although both of its lists may be null.
 */
data class Rate(
    val image: Int,
    val video: Int,
    @b_2("fine_tune") val finetune: Int,
    @b_2("video_interval") val videoInterval: Int,
    @b_2("modifiers") val ratesModifier: RatesModifier
)
