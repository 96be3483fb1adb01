/*
 * Builds AnimatedContent content that shows the animated value over a fixed total, so target 3
 * with total 10 reads "3 / 10".
 */
package app.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.text.GlamText

fun CounterBadgeContent(total: Int): @Composable AnimatedContentScope.(Int) -> Unit = { targetState ->
    GlamText(
        text = "$targetState / $total",
        color = i3.y_2.f,
        fontWeight = q4.s_2.r0,
        textSize = 13.sp,
        letterSpacing = 0.3.sp
    )
}
