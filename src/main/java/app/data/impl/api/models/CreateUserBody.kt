package app.data.impl.api.models

import xp.b_2

/**
 * Data model for create users
 */
data class CreateUserBody(
    @b_2("display_name") val displayName: String,
    @b_2("password") val password: String,
    @b_2("passwordConfirm") val passwordConfirm: String,
    @b_2("username") val username: String,
)
