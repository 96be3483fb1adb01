/*
 * Dismisses an alert by passing a null action id onward.
 */
package com.selnodex.ui.internal.ui

import kotlin.Unit

internal class AlertDismissAction(
    private val onResolved: (String?) -> Unit,
) : () -> Unit {
    override fun invoke() = onResolved(null)
}
