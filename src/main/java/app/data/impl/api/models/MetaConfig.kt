package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** The "meta" remote config entry: the experiment this install is in and its variant. */
data class MetaConfig(
    @SerializedName("experiment_id")
    val experimentId: String?,
    @SerializedName("variant")
    val variant: String?,
)
