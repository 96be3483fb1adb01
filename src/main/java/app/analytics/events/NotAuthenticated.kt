/*
 * Account value for a user who has not signed in, identified only by a user id. That id is
 * returned as the account id and also drives equality, hashing and printing.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Serialization of this class goes through NotAuthenticatedSerializer rather than a generated
 * serializer.
 */
@Serializable(with = NotAuthenticatedSerializer::class)
class NotAuthenticated(
    val userId: String
): UnauthenticatedAccount {
    override fun getId() = userId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotAuthenticated) {
            return false
        }

        return userId == other.userId
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "NotAuthenticated(userId=$userId)"
    }

    companion object
}
