/*
 * Request body that carries a report's reason and details under matching JSON keys.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class ReportBody(
  @SerializedName("reason") val reason: String,
  @SerializedName("details") val details: String
)
