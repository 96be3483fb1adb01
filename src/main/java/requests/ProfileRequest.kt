package requests

/** A profile screen's request for a picked item (MultiStepSuspendLambda variant 6). */
data class ProfileRequest(val itemId: String, val note: String?)
