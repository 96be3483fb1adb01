/*
 * Builds a log line from the top and bottom insets, resolved with the given density, and two
 * height refs. The refs are read when the line is built, so it shows their values at that moment,
 * not at construction.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.utils.InsetWrapper
import kotlin.jvm.internal.Ref
import z4.c_2

/** Log message for the non-skipping path. */
internal class NonSkippingInsetsLog(
    private val insets: InsetWrapper,
    private val density: c_2,
    private val screenHeightPxFromConfig: Ref.IntRef,
    private val maxHeightPxFromConstraints: Ref.IntRef,
) : () -> String {
    override fun invoke(): String =
        buildString {
            append("UI v4.0.2: non-skipping (")
            append(insets.getTop(density))
            append("; ")
            append(insets.getBottom(density))
            append("; ")
            // IntRef's toString gives its element as text, so the number is printed, not an object
            // reference.
            append(screenHeightPxFromConfig)
            append("; ")
            append(maxHeightPxFromConstraints)
            append(")")
        }
}
