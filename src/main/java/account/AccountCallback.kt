package account

import app.auth.AuthViewModel
import auth.SignInFailed

/**
 * The sign-in sheet's callbacks on the sign-in view model, by [kind]: 4 is the Google credential request's error
 * handler (MultiStepSuspendLambda variant 4): the sign-in has failed.
 */
class AccountCallback(private val viewModel: AuthViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        viewModel.uiState.value = SignInFailed()
    }
}
