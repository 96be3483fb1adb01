package timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import components.glamText
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.delay

/**
 * How long a generation has been running, as minutes and seconds counting up each second from [generationStartedAt]
 * (from the first composition when the start is not known).
 */
@Composable
fun GenerationTimer(generationStartedAt: LocalDateTime?) {
    val start = remember(generationStartedAt) { generationStartedAt ?: LocalDateTime.now() }
    var now by remember { mutableStateOf(LocalDateTime.now()) }
    LaunchedEffect(start) {
        while (true) {
            now = LocalDateTime.now()
            delay(1_000)
        }
    }
    val seconds = Duration.between(start, now).seconds.coerceAtLeast(0)
    glamText("%02d:%02d".format(seconds / 60, seconds % 60), color = Color.White, fontSize = 13.sp)
}
