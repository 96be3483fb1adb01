// Stand-in: AndroidX Credentials' CredentialManagerCallback of a get request, under the made-up name the sign-in
// launch (DispatchLambda case 8) casts to.
package app.callbacks

typealias CredentialCallback = androidx.credentials.CredentialManagerCallback<androidx.credentials.GetCredentialResponse,
    androidx.credentials.exceptions.GetCredentialException>
