package app.chat.components

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.isActive
import kotlin.coroutines.cancellation.CancellationException

/**
 * Stand-in for the tutorial's animation player (a Lottie animation from a raw resource): Lottie is not in this
 * build, so it keeps the animation's place in the layout and shows nothing.
 */
@Composable
fun LottieUriPlayerFromRaw(rawResId: Int, modifier: Modifier = Modifier, autoPlay: Boolean = true, loop: Boolean = true) {
    Box(modifier)
}

/**
 * A grid of [items] that scrolls itself down by [speed] pixels a frame while it is shown, with the user's own
 * scrolling left on; [content] draws one item.
 */
@Composable
fun <T> AutoScrollingVerticalGrid(
    items: List<T>,
    speed: Float,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    val state = rememberLazyGridState()
    LaunchedEffect(state, speed) {
        while (isActive) {
            try {
                state.animateScrollBy(speed)
            } catch (e: CancellationException) {
                withFrameNanos { }
            }
        }
    }
    LazyVerticalGrid(columns = GridCells.Adaptive(125.dp), modifier = modifier, state = state) {
        items(items) { content(it) }
    }
}
