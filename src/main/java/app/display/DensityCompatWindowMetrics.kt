package app.display

import android.content.ContextWrapper
import android.graphics.Rect
import android.view.WindowManager
import app.window.WindowMetrics

/**
 * Reads both window bounds and density from the current window metrics.
 */
class DensityCompatWindowMetrics : DensityProvider, WindowLayoutFactory {

    /**
     * @param context The context whose window is queried.
     * @return The density of the context's current window metrics.
     */
    override fun getScale(context: ContextWrapper): Float {
        // Reading density from window metrics requires API level 34.
        return context.getSystemService(WindowManager::class.java).currentWindowMetrics.density
    }

    /**
     * Creates a [WindowMetrics] instance from the current window metrics. A UI
     * context uses its own window manager, any other context uses the window
     * manager of its application context. [densityCompatHelper] is not used.
     *
     * @param context The context whose window is measured.
     * @return The window metrics for [context].
     */
    override fun createWindowLayout(
        context: ContextWrapper,
        densityCompatHelper: DensityProvider,
    ): WindowMetrics {
        // isUiContext needs API level 31. A non-UI context takes the window manager of its
        // application context instead of its own.
        val windowManager: WindowManager = if (context.isUiContext) {
            context.getSystemService(WindowManager::class.java)
        } else {
            context.applicationContext.getSystemService(WindowManager::class.java)
        }

        val bounds: Rect = windowManager.currentWindowMetrics.bounds
        // Each currentWindowMetrics call returns a new snapshot, read separately from the bounds
        // above.
        val systemDensity: Float = windowManager.currentWindowMetrics.density;
        return WindowMetrics(bounds, systemDensity)
    }

    /**
     * Both instances are stateless and behave the same.
     */
    companion object {
        val INSTANCE = DensityCompatWindowMetrics()

        val INSTANCE_ALT = DensityCompatWindowMetrics()
    }
}
