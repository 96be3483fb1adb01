// Stand-in: AndroidX Credentials' GetCredentialException under the made-up name the realtime observer uses.
package app.auth

typealias ResultError = androidx.credentials.exceptions.GetCredentialException
