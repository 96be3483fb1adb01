package signin

/** What the Credential Manager's Google request ends with (app.auth.credentials.CredentialSuspendWorker): an error or an id token. */
sealed interface GoogleSignInResult

class CredentialErrorResult(val error: Throwable) : GoogleSignInResult

/** The Google account's id (its e-mail) and the id token to sign in with. */
class GoogleIdResult(val id: String, val idToken: String) : GoogleSignInResult
