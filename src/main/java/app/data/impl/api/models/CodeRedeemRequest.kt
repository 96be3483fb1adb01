package app.data.impl.api.models

/**
 * Without SerializedName, the JSON keys follow the property names, so renaming a property changes
 * the request body.
 */
data class CodeRedeemRequest(
    val code: String,
    val uid: String
)
