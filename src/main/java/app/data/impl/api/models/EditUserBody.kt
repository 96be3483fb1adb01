package app.data.impl.api.models

import xp.b_2

/**
 * Every field defaults to null, so partial bodies can be built.
 */
data class EditUserBody(
    @b_2("display_name")
    val displayName: String? = null,
    @b_2("instagram")
    val instagram: String? = null,
    @b_2("person_id")
    val personId: String? = null,
    @b_2("email")
    val email: String? = null
)
