// Stands in for okio's ByteString (of, digest, its bytes) under the made-up name bytes.ByteData.
package bytes

import java.security.MessageDigest

class ByteData(val data: ByteArray) {
    fun digest(algorithm: String) = ByteData(MessageDigest.getInstance(algorithm).digest(data))

    companion object {
        @JvmStatic fun of(data: ByteArray) = ByteData(data.copyOf())
    }
}
