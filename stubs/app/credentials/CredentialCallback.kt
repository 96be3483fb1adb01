// Stand-in: AndroidX Credentials' callback and response under the made-up names the realtime observer uses.
package app.credentials

typealias CredentialCallback<R, E> = androidx.credentials.CredentialManagerCallback<R, E>
typealias CredentialResponse = androidx.credentials.GetCredentialResponse
