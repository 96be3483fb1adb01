// Stands in for Play services' proxied push message (CloudMessage) under the made-up name push.TokenResult.
package push

typealias TokenResult = com.google.android.gms.cloudmessaging.CloudMessage
