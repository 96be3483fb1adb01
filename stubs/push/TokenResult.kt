// Stands in for a push token result under the made-up name push.TokenResult.
package push

class TokenResult(@JvmField val token: String?)
