/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package com.selnodex.ui.internal.ui

internal object FlatLayoutNoOp : Function0<Unit> {
    override fun invoke() { }
}
