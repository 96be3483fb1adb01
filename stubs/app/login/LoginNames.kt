// Stand-ins: the Facebook SDK's login flow under made-up names in app.login (LoginClient as the flow with its pending
// request, LoginMethodHandler and the token handler, LoginClient.Result as LoginOutcome). No sign-in service is
// reached: a handler's result is what it is given.
package app.login

import android.os.Bundle

class LoginRequest

enum class OutcomeCode { SUCCESS, CANCEL, ERROR }

class LoginOutcome(val request: LoginRequest?, val code: OutcomeCode, val token: Any?, val errorMessage: String?, val errorCode: String?)

class LoginFlow {
    var pendingRequest: LoginRequest? = null
    var outcome: LoginOutcome? = null
        private set

    fun complete(outcome: LoginOutcome) {
        this.outcome = outcome
        pendingRequest = null
    }
}

open class LoginHandler(private val flow: LoginFlow) {
    fun getLoginFlow(): LoginFlow = flow
}

/** Ends the login with the extras the token request gave. */
class TokenLoginHandler(flow: LoginFlow) : LoginHandler(flow) {
    var extras: Bundle? = null
        private set

    fun finishWithExtras(extras: Bundle, request: LoginRequest?) {
        this.extras = extras
        getLoginFlow().complete(LoginOutcome(request, OutcomeCode.SUCCESS, extras, null, null))
    }
}
