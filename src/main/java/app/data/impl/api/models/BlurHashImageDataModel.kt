package app.data.impl.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson also accepts "width" and "height" as keys for the component counts. The url may be null.
 */
@Serializable
@Parcelize
data class BlurHashImageDataModel(
    @SerializedName("hash") val hash: String,
    @SerializedName("url") val url: String?,
    @SerializedName("x_components", alternate = ["width"]) val xComponents: Int,
    @SerializedName("y_components", alternate = ["height"]) val yComponents: Int,
) : Parcelable
