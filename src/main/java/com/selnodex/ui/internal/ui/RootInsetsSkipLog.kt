/*
 * Builds a log line lazily. It shows the root insets, or null when there are none, and the two
 * height refs as they are when invoked.
 */
package com.selnodex.ui.internal.ui

import kotlin.jvm.internal.Ref
import s5.b_2

/** Log message for the skipping path. */
internal class RootInsetsSkipLog(
    private val rootInsets: b_2?,
    private val screenHeightPxFromConfig: Ref.IntRef,
    private val maxHeightPxFromConstraints: Ref.IntRef,
) : () -> String {
    override fun invoke(): String =
        "UI v4.0.2: skipping " +
            "(rootInsets: $rootInsets; " +
            "$screenHeightPxFromConfig; " +
            "$maxHeightPxFromConstraints)"
}
