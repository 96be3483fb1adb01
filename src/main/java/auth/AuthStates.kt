package auth

import ui.loading.WebLoginParams

/** The sign-in view model's states after its start (app.ui.loading.Extractor): signed in, or the sign-in failed. */
object SignedIn

class SignInFailed

/** The e-mail sign-in's outcome (MultiStepSuspendLambda variant 13): the account signed in; its screen's effect then goes back. */
object RequestSucceeded : WebLoginParams

/**
 * The e-mail sign-in failed: the state that the screen's effect keeps in its error state, whose dialog shows the failure
 * (ScreenComposableLambda kind 1 reads it there as ui.loading.SuccessState).
 */
typealias RequestFailed = ui.loading.SuccessState
