// Stand-in: a screen's density under the made-up name units.ScreenDensity: toPx converts dp to pixels.
package units

class ScreenDensity(@JvmField val density: Float) {
    fun toPx(dp: Int): Float = dp * density
}
