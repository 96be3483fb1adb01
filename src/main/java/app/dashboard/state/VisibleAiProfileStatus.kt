/*
 * Represents the AiProfileStatusState case in which a profile status is shown, along with an
 * avatar URL, createdAt and eta text, and a gender. Every string defaults to empty and gender
 * defaults to FEMALE, so only status has to be supplied. Equality and hashing cover all five
 * values.
 */
package app.dashboard.state

import app.analytics.events.AiProfileStatus
import app.identity.Gender

class VisibleAiProfileStatus(
    val status: AiProfileStatus,
    val avatarUrl: String = "",
    val createdAt: String = "",
    val eta: String = "",
    val gender: Gender = Gender.FEMALE
) : AiProfileStatusState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleAiProfileStatus) return false

        if (status != other.status) return false
        if (avatarUrl != other.avatarUrl) return false
        if (createdAt != other.createdAt) return false
        if (eta != other.eta) return false
        if (gender != other.gender) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + eta.hashCode()
        result = 31 * result + gender.hashCode()
        return result
    }

    /**
     * The text form is labelled Visible rather than with the full class name.
     */
    override fun toString(): String {
        return "Visible(status=$status, avatarUrl=$avatarUrl, createdAt=$createdAt, eta=$eta, gender=$gender)"
    }
}
