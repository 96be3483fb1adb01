package app.data.impl.api.models

import xp.b_2

/** The "meta" remote config entry: the experiment this install is in and its variant. */
data class MetaConfig(
    @b_2("experiment_id")
    val experimentId: String?,
    @b_2("variant")
    val variant: String?,
)
