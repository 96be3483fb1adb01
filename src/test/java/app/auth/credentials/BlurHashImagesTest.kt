package app.auth.credentials

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A blur hash's placeholder pixels: its mean colour everywhere, shaded across the image by its components. */
class BlurHashImagesTest {
    private fun red(p: Int) = p shr 16 and 255
    private fun green(p: Int) = p shr 8 and 255

    @Test
    fun oneComponentIsItsColourEverywhere() {
        assertEquals(setOf(0xFFFF0000.toInt()), decodeBlurHash("00TI:j", 8, 4).toSet())
    }

    @Test
    fun horizontalComponentShadesLeftToRight() {
        // Grey, with one horizontal component that adds red on the left and takes it on the right.
        val pixels = decodeBlurHash("1~Eyb[|c", 8, 1)
        assertTrue(red(pixels[0]) > green(pixels[0]))
        assertTrue(red(pixels[7]) < green(pixels[7]))
        assertEquals(green(pixels[0]), green(pixels[7]))
    }

    @Test
    fun hashOfTheWrongLengthIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { decodeBlurHash("1~Eyb[", 8, 1) }
    }
}
