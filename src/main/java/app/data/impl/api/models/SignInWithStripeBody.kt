package app.data.impl.api.models

import xp.b_2

/**
 * This is a plain class rather than a data class, so it has no generated equals, toString or copy.
 */
class SignInWithStripeBody(
  @b_2("email") val email: String,
  @b_2("user_id") val userId: String,
)
