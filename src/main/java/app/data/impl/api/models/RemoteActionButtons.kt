/*
 * Gson wrapper around the buttons list, which is null when the key is absent.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RemoteActionButtons(
    @SerializedName("buttons") val buttons: List<RemoteActionButton>? = null,
)
