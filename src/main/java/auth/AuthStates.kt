package auth

/** The sign-in view model's states after its start (app.ui.loading.Extractor): signed in, or the sign-in failed. */
object SignedIn

class SignInFailed

/** A settings request's outcome (MultiStepSuspendLambda variant 13): sent, or failed. */
object RequestSucceeded

class RequestFailed
