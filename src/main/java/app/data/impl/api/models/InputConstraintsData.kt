package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** A template input's limits, a block per media kind; a block the API leaves out is null. */
data class InputConstraintsData(
    @SerializedName("photo") val photo: PhotoConstraintsData?,
    @SerializedName("video") val video: VideoConstraintsData?,
)
