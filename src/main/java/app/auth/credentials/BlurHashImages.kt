package app.auth.credentials

import android.graphics.Bitmap
import android.net.Uri
import app.domain.entities.MagicBlurHashImageData
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.withSign

/**
 * The placeholder image of [data]'s blur hash, decoded at [SIZE] pixels square and kept as a PNG in the cache
 * (one file a hash); its file Uri, which the screens load as an image address.
 */
fun blurHashLambda(data: MagicBlurHashImageData, loader: BlurHashImageLoader): Uri {
    val file = File(loader.context.cacheDir, "blurhash_${Integer.toHexString(data.hash.hashCode())}.png")
    if (!file.exists()) {
        val bitmap = Bitmap.createBitmap(decodeBlurHash(data.hash, SIZE, SIZE), SIZE, SIZE, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return Uri.fromFile(file)
}

private const val SIZE = 32
private const val DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

private fun base83(text: String, from: Int, to: Int): Int =
    (from until to).fold(0) { value, i -> value * 83 + DIGITS.indexOf(text[i]).also { require(it >= 0) { "Not a blur hash: $text" } } }

private fun toLinear(value: Int): Double = (value / 255.0).let { if (it <= 0.04045) it / 12.92 else ((it + 0.055) / 1.055).pow(2.4) }

private fun toSrgb(value: Double): Int = value.coerceIn(0.0, 1.0).let {
    if (it <= 0.0031308) (it * 12.92 * 255 + 0.5).toInt() else ((1.055 * it.pow(1 / 2.4) - 0.055) * 255 + 0.5).toInt()
}

/** The ARGB pixels of a blur hash (the wolt BlurHash format: components, maximum, DC then AC values in base 83). */
internal fun decodeBlurHash(hash: String, width: Int, height: Int): IntArray {
    require(hash.length >= 6) { "Not a blur hash: $hash" }
    val size = base83(hash, 0, 1)
    val countX = size % 9 + 1
    val countY = size / 9 + 1
    require(hash.length == 4 + 2 * countX * countY) { "Blur hash length does not match its components: $hash" }
    val maximum = (base83(hash, 1, 2) + 1) / 166.0
    val colors = Array(countX * countY) { i ->
        if (i == 0) {
            val dc = base83(hash, 2, 6)
            doubleArrayOf(toLinear(dc shr 16), toLinear((dc shr 8) and 255), toLinear(dc and 255))
        } else {
            val ac = base83(hash, 4 + i * 2, 6 + i * 2)
            intArrayOf(ac / (19 * 19), ac / 19 % 19, ac % 19)
                .map { q -> ((q - 9) / 9.0).let { it * it }.withSign((q - 9).sign) * maximum }.toDoubleArray()
        }
    }
    return IntArray(width * height) { p ->
        val x = p % width
        val y = p / width
        val rgb = DoubleArray(3)
        for (j in 0 until countY) for (i in 0 until countX) {
            val basis = cos(PI * x * i / width) * cos(PI * y * j / height)
            val color = colors[i + j * countX]
            for (c in 0..2) rgb[c] += color[c] * basis
        }
        (0xff shl 24) or (toSrgb(rgb[0]) shl 16) or (toSrgb(rgb[1]) shl 8) or toSrgb(rgb[2])
    }
}
