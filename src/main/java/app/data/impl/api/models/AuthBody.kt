package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** Sign-in with password: the identity is the user's name or email. */
data class AuthBody(
    @SerializedName("password") val password: String,
    @SerializedName("identity") val identity: String,
)
