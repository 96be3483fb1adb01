package app.media.blurhash

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Decodes a blur hash (base 83: the component counts, the largest AC value, the DC colour, then each AC colour)
 * into a [width] by [height] image; null when the hash is malformed.
 */
object BlurHashDecoder {
    private const val DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    fun decode(width: Int, hash: String, height: Int): Bitmap? {
        if (hash.length < 6 || hash.any { it !in DIGITS }) return null
        val size = decode83(hash, 0, 1)
        val nx = size % 9 + 1
        val ny = size / 9 + 1
        if (hash.length != 4 + 2 * nx * ny) return null
        val maximum = (decode83(hash, 1, 2) + 1) / 166f
        val colors = Array(nx * ny) { i ->
            if (i == 0) {
                val v = decode83(hash, 2, 6)
                floatArrayOf(linear(v shr 16), linear((v shr 8) and 255), linear(v and 255))
            } else {
                val v = decode83(hash, 4 + i * 2, 6 + i * 2)
                intArrayOf(v / (19 * 19), (v / 19) % 19, v % 19).map { signedSquare((it - 9) / 9f) * maximum }.toFloatArray()
            }
        }
        val w = width.coerceAtLeast(1)
        val h = height.coerceAtLeast(1)
        val pixels = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            val rgb = FloatArray(3)
            for (j in 0 until ny) for (i in 0 until nx) {
                val basis = (cos(PI * x * i / w) * cos(PI * y * j / h)).toFloat()
                val c = colors[i + j * nx]
                for (k in 0..2) rgb[k] += c[k] * basis
            }
            pixels[x + y * w] = Color.rgb(srgb(rgb[0]), srgb(rgb[1]), srgb(rgb[2]))
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun decode83(text: String, from: Int, to: Int) = (from until to).fold(0) { acc, i -> acc * 83 + DIGITS.indexOf(text[i]) }

    private fun signedSquare(value: Float) = abs(value).pow(2f).withSign(value)

    private fun linear(value: Int): Float {
        val v = value / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    private fun srgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) (v * 12.92f * 255 + 0.5f).toInt() else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255 + 0.5f).toInt()
    }
}
