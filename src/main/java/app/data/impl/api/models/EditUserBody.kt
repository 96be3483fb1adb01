/*
 * Request body for editing a user. Every field defaults to null, so a body can hold any subset.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class EditUserBody(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("instagram")
    val instagram: String? = null,
    @SerializedName("person_id")
    val personId: String? = null,
    @SerializedName("email")
    val email: String? = null
)
