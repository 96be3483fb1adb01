// Stand-in: credentials-play-services-auth's begin-sign-in controller under the made-up name app.signin.CredentialRequest
// (its context and result receiver: stubs/app/layout/DispatchNames.kt).
package app.signin

internal typealias CredentialRequest = androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
