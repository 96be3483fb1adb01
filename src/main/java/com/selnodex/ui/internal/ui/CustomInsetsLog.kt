/*
 * Builds a log line lazily; it prints null unless the wrapper is InsetWrapper.Custom.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.utils.InsetWrapper

internal class CustomInsetsLog(
    private val wrapper: InsetWrapper,
) : () -> String {
    override fun invoke(): String =
        "UI v4.0.2: non-skipping (custom insets: ${(wrapper as? InsetWrapper.Custom)?.insets}"
}
