package app.display

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.WindowManager
import app.window.WindowMetrics

/**
 * Reads window bounds from the current window metrics and the density from the
 * context's display metrics.
 */
class WindowMetricsApi30 : WindowBoundsProvider, WindowLayoutFactory {

    /**
     * Returns the bounds of the current window of [activity].
     *
     * @param activity The activity whose window is measured.
     * @return The bounds of the activity's current window.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        // currentWindowMetrics exists only from API level 30, so callers must check the SDK level
        // before using this class.
        val windowManager: WindowManager = activity.getSystemService(WindowManager::class.java)
        return windowManager.currentWindowMetrics.bounds
    }

    /**
     * Creates a [WindowMetrics] instance from the current window bounds of
     * [context] and the density of its resources. [densityCompatHelper] is not
     * used.
     *
     * @param context The context whose window is measured.
     * @return The window metrics for [context].
     */
    override fun createWindowLayout(
        context: ContextWrapper,
        densityCompatHelper: DensityProvider,
    ): WindowMetrics {
        val windowManager: WindowManager = context.getSystemService(WindowManager::class.java)
        // Density comes from resources because window metrics expose density only from API level
        // 34.
        val systemDensity: Float = context.resources.displayMetrics.density
        val bounds: Rect = windowManager.currentWindowMetrics.bounds
        return WindowMetrics(bounds, systemDensity)
    }

    /**
     * Both instances are stateless and behave the same.
     */
    companion object {
        val INSTANCE = WindowMetricsApi30()

        val INSTANCE_ALT = WindowMetricsApi30()
    }
}
