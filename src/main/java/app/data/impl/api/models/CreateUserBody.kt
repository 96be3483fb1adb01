package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Data model for create users
 */
data class CreateUserBody(
    @SerializedName("display_name") val displayName: String,
    @SerializedName("password") val password: String,
    @SerializedName("passwordConfirm") val passwordConfirm: String,
    @SerializedName("username") val username: String,
)
