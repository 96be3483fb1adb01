/*
 * Photo requirements read from snake_case JSON, where missing keys leave fields null; Parcelable.
 */
package app.data.impl.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoConstraintsData(
    @field:SerializedName("requires_face")
    val requiresFace: Boolean?,
    @field:SerializedName("min_dimension")
    val minDimension: Int?
) : Parcelable
