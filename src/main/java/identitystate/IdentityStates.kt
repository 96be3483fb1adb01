package identitystate

import app.identity.GenderParameter

/** Where the user's identity (the face set that generations use) stands. */
enum class IdentityStatus { NOT_STARTED, IN_PROGRESS, READY, FAILED }

/** The identity screen while the feature is off: nothing shown. */
object IdentityIdle

/** The identity screen: its [status], the identity's id, picture and failure once known, and the gender it is made for. */
class IdentityScreenState(
    val status: IdentityStatus,
    val identityId: String? = null,
    val imageUrl: String? = null,
    val error: Throwable? = null,
    val gender: GenderParameter? = null,
)
