/*
 * Gson reads system_alert as EMBEDDED and store_link as EXTERNAL, and writes them back the same
 * way.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

enum class ReviewMethodData {
  @SerializedName("system_alert") EMBEDDED,
  @SerializedName("store_link") EXTERNAL,
}
