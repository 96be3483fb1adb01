package app.data.impl.api.models

import xp.b_2

data class RatesModifier(
    @b_2("quality") val quality: List<RateModifier>?,
    @b_2("duration") val duration: List<RateModifier>?
)
