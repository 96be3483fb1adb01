// Stand-in: Play services' BeginSignInResult (its pendingIntent) under the made-up name app.claims.ClaimSource.
package app.claims

typealias ClaimSource = com.google.android.gms.auth.api.identity.BeginSignInResult
