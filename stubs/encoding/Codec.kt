// Stands in for okio's Base64 encoding under the made-up name encoding.Codec.
package encoding

object Codec {
    @JvmStatic fun encodeBase64(data: ByteArray): String = java.util.Base64.getEncoder().encodeToString(data)
}
