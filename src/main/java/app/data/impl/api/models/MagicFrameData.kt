/*
 * Holds one timed frame: a duration, optional effects and optional extra style names, Parcelable
 * for passing between components.
 */
package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MagicFrameData(@SerializedName("duration") val duration: Double, @SerializedName("effects") val effects: List<MagicEffectData>?, @SerializedName("additional_styles") val additionalStyles: List<String>?) : Parcelable
