package app.data.impl.api.models

data class InviteCodeRedeemRequest(
    val code: String,
    val uid: String,
)
