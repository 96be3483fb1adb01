/*
 * Static helpers that each forward to one Android platform call for window insets, service
 * binding, render nodes, notification delegation or trace counters. The class keeps no state, so
 * its methods can be called in any order.
 */
package app.composables;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.os.Trace;
import android.view.Window;
import android.view.WindowInsets;

import java.util.concurrent.ExecutorService;

public abstract class WindowCompatHelpers {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Passes a fixed flags value of 1, runs the connection callbacks on the given executor, and
     * returns the platform's answer on whether the bind was started.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        return context.bindService(intent, 1, executorService, serviceConnection);
    }

    public static RenderNode createBlurRenderNode() {
        // The string only names the node.
        return new RenderNode("blur");
    }

    /**
     * The new builder starts as a copy of the given insets; each apply helper here then replaces
     * one kind of inset on it before the caller builds the result.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Passing false stops the system from adding its own contrast backdrop behind a
        // see-through navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    /**
     * Names the Google Play services package as the delegate that may post notifications for this
     * app; clearNotificationDelegate removes it by passing null.
     */
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setTraceCounter(long j, String str) {
        // The value comes first here but the counter name comes first in Trace.setCounter, so
        // callers give value and then name.
        Trace.setCounter(str, j);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
