// Stand-in: an image painter's state (what has loaded, as a Compose painter), under the made-up names
// imagestate.ImageStateHolder and LoadedState.
package imagestate

import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

class LoadedState(val painter: Painter?)

open class ImageStateHolder {
    val state = mutableStateOf<LoadedState?>(null)

    fun updateState(newState: LoadedState) {
        state.value = newState
    }

    fun toPainter(drawable: Drawable): Painter = BitmapPainter(drawable.toBitmap().asImageBitmap())
}
