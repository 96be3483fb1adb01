package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One media input a multimedia template asks for; contentType is "photo", "video" or "ai_profile". */
data class TemplateInputData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("default_url") val defaultUrl: String?,
    @SerializedName("required") val required: Boolean,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("constraints") val constraints: InputConstraintsData?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(defaultUrl)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(contentType)
        dest.writeInt(if (constraints == null) 0 else 1)
        constraints?.let {
            dest.writeParcelable(it.photo, flags)
            dest.writeParcelable(it.video, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateInputData> = object : Parcelable.Creator<TemplateInputData> {
            override fun createFromParcel(parcel: Parcel) = TemplateInputData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else InputConstraintsData(
                    parcel.readParcelable(PhotoConstraintsData::class.java.classLoader),
                    parcel.readParcelable(VideoConstraintsData::class.java.classLoader),
                ),
            )

            override fun newArray(size: Int) = arrayOfNulls<TemplateInputData>(size)
        }
    }
}
