// Stand-in: the Facebook SDK's FacebookException under the made-up name app.sdk.SdkException.
package app.sdk

open class SdkException(message: String?) : RuntimeException(message)
