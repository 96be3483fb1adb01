// Stands in for material3's Surface in its compiled form (composer and masks passed by hand) under the made-up name
// app.ui.material.SurfaceComposables: its colour a packed Long, its content the last argument.
package app.ui.material

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composehelp.call
import composehelp.color

object SurfaceComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun AdsBuilderProgressScreen(modifier: Modifier?, shape: Shape?, background: Long, contentColor: Long,
                                            tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer,
                                            changed: Int, default: Int) = call(composer) {
        Surface(modifier ?: Modifier, shape ?: RectangleShape, color(background),
            tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp, content = content as @Composable () -> Unit)
    }
}
