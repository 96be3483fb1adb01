package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The prompt hint of a multimedia template, with the prompt's length bounds. */
data class TemplateHintData(
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("constraints") val constraints: Constraints?,
) : Parcelable {
    data class Constraints(
        @SerializedName("min_length") val minLength: Int?,
        @SerializedName("max_length") val maxLength: Int?,
    )

    override fun describeContents(): Int = 0

    /** A length bound is written as a presence flag and its value; no constraints as flag 0. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeholder)
        dest.writeInt(if (constraints == null) 0 else 1)
        constraints?.let { listOf(it.minLength, it.maxLength).forEach { bound -> dest.writeValue(bound) } }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateHintData> = object : Parcelable.Creator<TemplateHintData> {
            override fun createFromParcel(parcel: Parcel) = TemplateHintData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Constraints(parcel.readValue(null) as Int?, parcel.readValue(null) as Int?),
            )

            override fun newArray(size: Int) = arrayOfNulls<TemplateHintData>(size)
        }
    }
}
