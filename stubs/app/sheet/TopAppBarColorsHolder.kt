// Stand-in: Material 3's TopAppBarColors as Java code reads its two container colours (start: unscrolled, end: scrolled), under the name the decompiled code uses.
package app.sheet

import androidx.compose.material3.TopAppBarColors

class TopAppBarColorsHolder(val colors: TopAppBarColors) {
    @JvmField val start: Long = colors.containerColor.value.toLong()
    @JvmField val end: Long = colors.scrolledContainerColor.value.toLong()
}
