package app.layout

import androidx.compose.runtime.compositionLocalOf
import app.domain.entities.WatermarkConfiguration
import di.WatermarkState

/**
 * CompositionLocals for accessing watermark state in composables.
 */
object WatermarkLocals {
    /** CompositionLocal for accessing watermark configuration. */
    val LocalWatermarkConfig =
        compositionLocalOf<WatermarkConfiguration?> {
            // Null when no provider is present, so readers must handle a missing configuration.
            null
        }

    /** CompositionLocal for accessing watermark state. */
    val LocalWatermarkState =
        compositionLocalOf<WatermarkState?> {
            // Null outside a provider; callers must check before use.
            null
        }
}
