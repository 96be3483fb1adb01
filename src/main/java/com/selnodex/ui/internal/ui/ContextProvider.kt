/*
 * Returns the same context captured at construction on every call.
 */
package com.selnodex.ui.internal.ui

import android.content.Context

internal class ContextProvider(
    private val context: Context
) : () -> Context {

    override fun invoke(): Context = context
}
