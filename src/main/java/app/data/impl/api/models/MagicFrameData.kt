package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.SerializedKey

/**
 * effects and additionalStyles are nullable, so callers must handle absent lists.
 */
@Parcelize
data class MagicFrameData(@SerializedKey("duration") val duration: Double, @SerializedKey("effects") val effects: List<MagicEffectData>?, @SerializedKey("additional_styles") val additionalStyles: List<String>?) : Parcelable
